/*
 * Connects the login activity to its layout: it looks up its views by id, stores them in the
 * activity's fields and routes clicks on four of them to the activity's onViewClicked. The view
 * references kept here exist only so unbind can remove those click listeners before clearing
 * everything. The one-argument constructor binds against the window's decor view.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four references mirror the clickable views so their listeners can be detached in unbind
   * without relying on the activity's fields, which are nulled first.
   */
  private View btnLoginView;

  private View tvLoginTypeChangeView;

  private View userAgreementView;

  private View privacyAgreementView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", AppCompatTextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", AppCompatEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
    target.layoutSmsCodeView = Utils.findRequiredViewAsType(source, R.id.layout_sms_code_view, "field 'layoutSmsCodeView'", RelativeLayout.class);
    View view;
    // The lookup and the cast are separate steps because the same view is needed both as a typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap on login reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this single handler, which receives the tapped view and
        // must tell them apart itself.
        target.onViewClicked(p0);
      }
    });
    target.tvFindPwd = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd, "field 'tvFindPwd'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_type_change, "field 'tvLoginTypeChange' and method 'onViewClicked'");
    target.tvLoginTypeChange = Utils.castView(view, R.id.tv_login_type_change, "field 'tvLoginTypeChange'", AppCompatTextView.class);
    tvLoginTypeChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement check box is bound without a click handler, so the activity only reads its
    // state.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.tv_userAgreement, "field 'userAgreement'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyAgreement, "field 'privacyAgreement' and method 'onViewClicked'");
    target.privacyAgreement = Utils.castView(view, R.id.tv_privacyAgreement, "field 'privacyAgreement'", TextView.class);
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginType = null;
    target.etAccount = null;
    target.etPwd = null;
    target.layoutSmsCodeView = null;
    target.btnLogin = null;
    target.tvFindPwd = null;
    target.tvLoginTypeChange = null;
    target.checkBox = null;
    target.userAgreement = null;
    target.privacyAgreement = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that point back at the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvLoginTypeChangeView.setOnClickListener(null);
    tvLoginTypeChangeView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
  }
}
