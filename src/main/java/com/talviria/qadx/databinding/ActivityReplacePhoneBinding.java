/*
 * Binds the activity_replace_phone layout, whose root is a LinearLayoutCompat, to five typed view
 * fields: a button, two text inputs, a RelativeLayout and a TextView. inflate builds the tree and
 * hands the root to bind. bind fetches each ID under that root in order and calls the private
 * constructor only once all five are present; otherwise it throws a NullPointerException carrying
 * the first missing ID's resource name.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityReplacePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Declared as a plain EditText, while etPhone is an AppCompatEditText. The lookup's implicit
   * cast accepts any EditText subclass here, but etPhone's element must be an AppCompatEditText or
   * a subclass.
   */
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RelativeLayout layoutSmsCodeView;

  @NonNull
  public final TextView tvGetAuthCode;

  private ActivityReplacePhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogin, @NonNull EditText etAuthCode,
      @NonNull AppCompatEditText etPhone, @NonNull RelativeLayout layoutSmsCodeView,
      @NonNull TextView tvGetAuthCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAuthCode = etAuthCode;
    this.etPhone = etPhone;
    this.layoutSmsCodeView = layoutSmsCodeView;
    this.tvGetAuthCode = tvGetAuthCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // bind then runs with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides the error: with btn_login and tv_get_auth_code both absent, the
      // message names btn_login.
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_sms_code_view;
      RelativeLayout layoutSmsCodeView = rootView.findViewById(id);
      if (layoutSmsCodeView == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      // The root cast expects LinearLayoutCompat; a root of another class throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ActivityReplacePhoneBinding((LinearLayoutCompat) rootView, btnLogin, etAuthCode,
          etPhone, layoutSmsCodeView, tvGetAuthCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
