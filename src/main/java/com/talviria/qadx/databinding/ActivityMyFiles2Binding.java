/*
 * Wraps R.layout.activity_my_files2, whose LinearLayout root must contain two TextViews with ids
 * cancel and personal. inflate builds the tree and passes it to bind, which looks both up in that
 * order. It constructs the binding only if both are found and throws a NullPointerException naming
 * the missing id otherwise.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityMyFiles2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView personal;

  /**
   * Private; bind calls it only once both TextViews were found.
   */
  private ActivityMyFiles2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView personal) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.personal = personal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFiles2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFiles2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params; attaching needs
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_files2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFiles2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cancel is missing, personal is never searched and the error names cancel; the
      // LinearLayout cast runs only after both ids were found.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.personal;
      TextView personal = rootView.findViewById(id);
      if (personal == null) {
        break missingId;
      }

      return new ActivityMyFiles2Binding((LinearLayout) rootView, cancel, personal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
