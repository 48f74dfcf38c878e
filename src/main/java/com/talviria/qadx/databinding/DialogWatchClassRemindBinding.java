/*
 * Binds the dialog_watch_class_remind layout, whose LinearLayout root holds two required buttons.
 * inflate builds the tree and delegates to bind, which looks up both buttons by ID. bind throws if
 * either is absent and otherwise wraps them with the root in a new instance.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class DialogWatchClassRemindBinding implements ViewBinding {
  @NonNull
  public final Button btnDirectLook;

  @NonNull
  public final Button btnStartStudy;

  @NonNull
  private final LinearLayout rootView;

  private DialogWatchClassRemindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDirectLook, @NonNull Button btnStartStudy) {
    this.rootView = rootView;
    this.btnDirectLook = btnDirectLook;
    this.btnStartStudy = btnStartStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchClassRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchClassRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_watch_class_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchClassRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btn_direct_look is checked before btn_start_study. If both are absent, only btn_direct_look
    // appears in the exception.
    missingId: {
      id = R.id.btn_direct_look;
      Button btnDirectLook = rootView.findViewById(id);
      if (btnDirectLook == null) {
        break missingId;
      }

      id = R.id.btn_start_study;
      Button btnStartStudy = rootView.findViewById(id);
      if (btnStartStudy == null) {
        break missingId;
      }

      return new DialogWatchClassRemindBinding((LinearLayout) rootView, btnDirectLook,
          btnStartStudy);
    }
    // getResourceName turns the ID left in id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
