/*
 * Gives typed references to the five required views of the activity_new_phone layout, under a
 * LinearLayoutCompat root: a button, a plain EditText, an AppCompatEditText, a RelativeLayout and
 * a TextView. Both inflate overloads end in bind, which resolves the views in a fixed order and
 * stops at the first one missing. Otherwise bind passes them all to the private constructor, so
 * every public field is non-null and final.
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

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RelativeLayout layoutSmsCodeView;

  @NonNull
  public final TextView tvGetAuthCode;

  private ActivityNewPhoneBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true the view is added below, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById's result is cast to each local's type on assignment, so a view of another class
    // under the right ID throws ClassCastException instead of breaking out; only a missing ID
    // reaches the exception below.
    missingId: {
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

      return new ActivityNewPhoneBinding((LinearLayoutCompat) rootView, btnLogin, etAuthCode,
          etPhone, layoutSmsCodeView, tvGetAuthCode);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
