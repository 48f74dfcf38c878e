/*
 * Binds the force_pwd_dialog_layout tree, a RelativeLayout root holding a button and two
 * AppCompatEditText fields found by id. Callers get an instance from either inflate overload or
 * from bind on an existing tree. bind checks btn_confirm, et_again_pwd and et_new_pwd in that
 * order and stops at the first missing one with a NullPointerException that names it.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * All view fields are final and non-null once constructed, so reading the two edit fields needs no
 * null checks.
 */
public final class ForcePwdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etAgainPwd;

  @NonNull
  public final AppCompatEditText etNewPwd;

  private ForcePwdDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatEditText etAgainPwd,
      @NonNull AppCompatEditText etNewPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAgainPwd = etAgainPwd;
    this.etNewPwd = etNewPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForcePwdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForcePwdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it happens below so that the returned
    // root is this layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.force_pwd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForcePwdDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // If et_again_pwd and et_new_pwd are both missing, only et_again_pwd is named, because its
    // check runs first.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_again_pwd;
      AppCompatEditText etAgainPwd = rootView.findViewById(id);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      AppCompatEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type fails with a ClassCastException.
      return new ForcePwdDialogLayoutBinding((RelativeLayout) rootView, btnConfirm, etAgainPwd,
          etNewPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
