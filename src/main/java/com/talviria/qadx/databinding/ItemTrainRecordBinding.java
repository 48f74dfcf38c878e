/*
 * Binds the item_train_record layout to seven typed TextView references under a RelativeLayout
 * root. The inflate overloads create the tree and forward the root to bind, which callers may also
 * use directly on a root they already hold. bind resolves the seven ids one after another and
 * builds the holder only after all succeed. The first absent id stops the chain and is named in
 * the exception, so a layout missing several ids reports just one per attempt.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemTrainRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvType;

  /**
   * Private so all seven fields are guaranteed non-null; only bind constructs instances.
   */
  private ItemTrainRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCertificate, @NonNull TextView tvCompany,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLength, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCertificate = tvCertificate;
    this.tvCompany = tvCompany;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeLength = tvTimeLength;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the addView below is the single place attaching
    // happens.
    View root = inflater.inflate(R.layout.item_train_record, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block turns each failed lookup into a jump to the error path below, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.tvCertificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // If both tvStatus and tvTime were missing, the break here would happen before tvTime is
      // tried, so the message would name only tvStatus.
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLength;
      TextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; this check happens
      // only after all seven lookups succeed.
      return new ItemTrainRecordBinding((RelativeLayout) rootView, tvCertificate, tvCompany,
          tvProgress, tvStatus, tvTime, tvTimeLength, tvType);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
