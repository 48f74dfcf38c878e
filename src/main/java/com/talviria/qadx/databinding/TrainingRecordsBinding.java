/*
 * Typed view holder for the training_records layout: a RelativeLayout root with nine required
 * descendants, eight text views and one nested RelativeLayout. Inflation always routes through
 * bind, which finds each view by id, leaves the labeled block at the first miss and throws with
 * that id's resource name. Otherwise it builds the binding with all views present, so the public
 * fields can be read without null checks.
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

public final class TrainingRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView model;

  /**
   * Unlike the other children, position is a container; bind reads it as a RelativeLayout, so the
   * layout must declare that class or a subclass at R.id.position.
   */
  @NonNull
  public final RelativeLayout position;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvType;

  /**
   * Private; reached only from bind, once every lookup has returned a view.
   */
  private TrainingRecordsBinding(@NonNull RelativeLayout rootView, @NonNull TextView className,
      @NonNull TextView model, @NonNull RelativeLayout position, @NonNull TextView tvCertificate,
      @NonNull TextView tvCompany, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLength, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.className = className;
    this.model = model;
    this.position = position;
    this.tvCertificate = tvCertificate;
    this.tvCompany = tvCompany;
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
  public static TrainingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root even when a parent is given.
    // The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.training_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The nine checks run in field order; if several views are missing, only the first one in this
    // sequence appears in the message.
    missingId: {
      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.position;
      RelativeLayout position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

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

      // The root is cast without a check, so this throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new TrainingRecordsBinding((RelativeLayout) rootView, className, model, position,
          tvCertificate, tvCompany, tvStatus, tvTime, tvTimeLength, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
