/*
 * Binds the activity_reset_pwd2 layout to three typed views under a LinearLayoutCompat root: one
 * AppCompatButton and two AppCompatEditText fields. inflate creates the tree detached, optionally
 * adds it to a parent, then calls bind. bind finds btn_sure, et_pwd and et_sure_pwd in that order
 * and builds the binding only when all three exist.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityResetPwd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final AppCompatEditText etPwd;

  /**
   * etPwd and etSurePwd share a type, so swapping them in the constructor call would still
   * compile; their positions must match the constructor's parameter order.
   */
  @NonNull
  public final AppCompatEditText etSurePwd;

  private ActivityResetPwd2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSure, @NonNull AppCompatEditText etPwd,
      @NonNull AppCompatEditText etSurePwd) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etPwd = etPwd;
    this.etSurePwd = etSurePwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_pwd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwd2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_sure_pwd;
      AppCompatEditText etSurePwd = rootView.findViewById(id);
      if (etSurePwd == null) {
        break missingId;
      }

      return new ActivityResetPwd2Binding((LinearLayoutCompat) rootView, btnSure, etPwd, etSurePwd);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. For example, if
    // only et_sure_pwd is absent, the first two lookups pass and the message carries et_sure_pwd's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
