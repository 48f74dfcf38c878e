/*
 * Wraps the view tree inflated from R.layout.activity_login and exposes fourteen of its child
 * views as typed, non-null fields, with the LinearLayoutCompat root available through getRoot.
 * Both inflate overloads inflate the layout and then hand the result to bind, which can also be
 * called on a tree built elsewhere. bind looks up every child by id and calls the private
 * constructor only when none is missing. Otherwise it stops at the first absent id and throws a
 * NullPointerException that names it, so an instance exists only with every field filled.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot; its static type matches the layout's
   * top container so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final RelativeLayout layoutSmsCodeView;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final AppCompatTextView tvFindPwd;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final AppCompatTextView tvLoginType;

  @NonNull
  public final AppCompatTextView tvLoginTypeChange;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private so that bind is the only caller; it stores the references as given without checking
   * them, relying on bind's null checks.
   */
  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatEditText etAccount,
      @NonNull EditText etAuthCode, @NonNull AppCompatEditText etPwd,
      @NonNull RelativeLayout layoutSmsCodeView, @NonNull CheckBox loginCheck,
      @NonNull TextView tvAnd, @NonNull AppCompatTextView tvFindPwd,
      @NonNull TextView tvGetAuthCode, @NonNull TextView tvHead,
      @NonNull AppCompatTextView tvLoginType, @NonNull AppCompatTextView tvLoginTypeChange,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etAuthCode = etAuthCode;
    this.etPwd = etPwd;
    this.layoutSmsCodeView = layoutSmsCodeView;
    this.loginCheck = loginCheck;
    this.tvAnd = tvAnd;
    this.tvFindPwd = tvFindPwd;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHead = tvHead;
    this.tvLoginType = tvLoginType;
    this.tvLoginTypeChange = tvLoginTypeChange;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is built without a container's layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root;
    // attachToRoot stays false and attaching happens explicitly below, letting one method serve
    // both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message reports it.
    int id;
    // Lookups run in a fixed order and the labeled block is left at the first null result, so
    // later ids are never searched. Example: if btn_login and et_account are found but
    // et_auth_code is not, id equals R.id.et_auth_code when the break skips the return.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.layout_sms_code_view;
      RelativeLayout layoutSmsCodeView = rootView.findViewById(id);
      if (layoutSmsCodeView == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = rootView.findViewById(id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd;
      AppCompatTextView tvFindPwd = rootView.findViewById(id);
      if (tvFindPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      AppCompatTextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_login_type_change;
      AppCompatTextView tvLoginTypeChange = rootView.findViewById(id);
      if (tvLoginTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_privacyAgreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_userAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root to be a
      // LinearLayoutCompat and is checked only after every id was found.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, btnLogin, etAccount, etAuthCode,
          etPwd, layoutSmsCodeView, loginCheck, tvAnd, tvFindPwd, tvGetAuthCode, tvHead,
          tvLoginType, tvLoginTypeChange, tvPrivacyAgreement, tvUserAgreement);
    }
    // getResourceName gives the full package:type/entry form, so the example above yields "Missing
    // required view with ID: <package>:id/et_auth_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
