/*
 * Binds activity_archives_record: a LinearLayout root plus recyc, rlTop, tvLeft and tvRight, found
 * by ID. inflate creates the tree detached, attaches it only on request, and delegates to bind.
 * bind resolves the four IDs in a fixed order and stops at the first one that is absent, reporting
 * that ID by name. The constructor is private, so every instance carries four non-null child
 * references.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityArchivesRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActivityArchivesRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyc, @NonNull RelativeLayout rlTop, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.recyc = recyc;
    this.rlTop = rlTop;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached even when a parent is given. The parent's role at inflation is
    // limited to layout params until the explicit addView.
    View root = inflater.inflate(R.layout.activity_archives_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyc, rlTop, tvLeft, tvRight. If tvLeft and tvRight are both missing, only
    // tvLeft is reported, because the block exits at the first null.
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityArchivesRecordBinding((LinearLayout) rootView, recyc, rlTop, tvLeft,
          tvRight);
    }
    // The message carries the full resource name, such as com.talviria.qadx:id/rlTop, instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
