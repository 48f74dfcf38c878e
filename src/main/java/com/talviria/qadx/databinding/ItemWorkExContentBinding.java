/*
 * Binds the item_work_ex_content layout to typed references for three text views. Its content
 * field is not a separate child: it is the RelativeLayout root itself. inflate builds the tree and
 * delegates to bind, which casts the root, resolves tvCompany, tvJob and tvTime in that order, and
 * builds the holder only when all three are found.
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

public final class ItemWorkExContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so content and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private ItemWorkExContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView tvCompany, @NonNull TextView tvJob,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.tvCompany = tvCompany;
    this.tvJob = tvJob;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkExContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the root is attached below only on request.
    View root = inflater.inflate(R.layout.item_work_ex_content, parent, false);
    // A true value with a null parent throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkExContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // No id lookup is done for content; the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException here, before any id is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the same reference fills two
      // constructor parameters.
      return new ItemWorkExContentBinding((RelativeLayout) rootView, content, tvCompany, tvJob,
          tvTime);
    }
    // For example, if tvCompany resolves but tvJob does not, id stays R.id.tvJob and tvTime is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
