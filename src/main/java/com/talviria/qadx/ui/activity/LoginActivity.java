/*
 * Runs the sign-in screen, which has two modes: account plus password, or phone number plus SMS
 * code. The current mode is read back from the tvLoginType label text, and checkButton,
 * onViewClicked and the submit path all branch on it. A successful login response goes through
 * loginRequestSuccess. That method stores the login data, notifies observers over LiveEventBus and
 * opens the main screen. It then chains LoginIntegral and leaderboard, which finish this activity.
 * Saved credentials live in the "AccountInfo" preferences. Other screens read them back through
 * getAccountInfo.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luozm.captcha.Captcha;
import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.databinding.ActivityLoginBinding;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.view.LoginTipDialog;
import com.talviria.qadx.ui.view.captcha.CaptchaDialog;
import com.talviria.qadx.util.ActivityManager;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.EditTextHelper;
import com.talviria.qadx.util.InputMethodUtil;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.MD5Util;
import com.talviria.qadx.util.PackageUtil;
import com.talviria.qadx.util.RegularUtil;
import com.talviria.qadx.util.SimpleTextWatcher;
import com.talviria.qadx.util.SmsCodeViewWrapper;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends BaseActivityV2<ActivityLoginBinding> {
    /**
     * Static handle to the live instance. It is set at the start of onCreate and cleared in
     * onDestroy.
     */
    public static LoginActivity sLoginActivity;
    /**
     * Read once per instance and appended to both agreement URLs as the version query parameter.
     */
    private final int mVersionCode = PackageUtil.getVersionCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sLoginActivity = this;
        // Cleared before super.onCreate runs, so the flag is already false while the base class's
        // onCreate executes.
        mAddActivityToCache = false;
        super.onCreate(savedInstanceState);
        // Takes this screen out of the KEY_ALL_ACTIVITY group kept by ActivityManager.
        ActivityManager.getInstance().removeActivity(ActivityManager.KEY_ALL_ACTIVITY, this);

        // Bound to this activity's lifecycle. Any string posted under "mKeyResetPwd" replaces the
        // password field.
        LiveEventBus.get("mKeyResetPwd", String.class).observe(this, s -> {
            getBinding().etPwd.setText(s);
        });

        // Extras come from actionStart. Because the stored account info is applied right after,
        // the saved values overwrite these, even when the saved values are empty strings.
        if (getIntent().getBooleanExtra("isUserLauncher", false)) {
            getBinding().etAccount.setText(getIntent().getStringExtra("account"));
            getBinding().etPwd.setText(getIntent().getStringExtra("pwd"));

        }
        String[] accountInfo = getAccountInfo(getContext());
        getBinding().etAccount.setText(accountInfo[0]);
        getBinding().etPwd.setText(accountInfo[1]);
    }

    @Override
    protected void onDestroy() {
        sLoginActivity = null;
        super.onDestroy();
    }


    @Override
    protected void initViews() {
        // Hides the top-bar start container. The title stays visible.
        mTopBarStartContainer.setVisibility(View.INVISIBLE);
        // Both fields share mSimpleTextWatcher, so any edit re-runs checkButton.
        EditTextHelper.getEditTextDeleteIconWrapper(getBinding().etAccount)
                .setTextWatcher(mSimpleTextWatcher);
        EditTextHelper.getEditTextDeleteIconWrapper(getBinding().etPwd)
                .setTextWatcher(mSimpleTextWatcher);
        mSmsCodeViewWrapper = new SmsCodeViewWrapper(getBinding().layoutSmsCodeView);
        // The get-code button hides the keyboard, then validates the phone number before the
        // captcha is shown.
        mSmsCodeViewWrapper.setOnGetSmsCodeViewClickListener(v -> {
            InputMethodUtil.hideInputMethod(getActivity());
            getSmsCodeCheck();
        });
        mSmsCodeViewWrapper.setTextWatcher(mSimpleTextWatcher);
        initViewFindPwd();
        ViewHelperKt.viewsOnClick(this::onViewClicked,
                getBinding().btnLogin,
                getBinding().tvLoginTypeChange,
                getBinding().tvUserAgreement,
                getBinding().tvPrivacyAgreement);
    }

    /**
     * Dispatches clicks for the four views registered in initViews.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        // Login checks which mode the label currently shows and calls the matching request. If the
        // label matches neither string, nothing happens.
        if (id == R.id.btn_login) {
            InputMethodUtil.hideInputMethod(getActivity());
            if (getString(R.string.login_type_account).equals(CompatHelper.getString(getBinding().tvLoginType))) {
                loginAccount();
            } else if (getString(R.string.login_type_sms_code).equals(CompatHelper.getString(getBinding().tvLoginType))) {
                loginSmsCode();
            }
        } else if (id == R.id.tv_login_type_change) {
            InputMethodUtil.hideInputMethod(getActivity());
            if (getString(R.string.login_type_account).equals(CompatHelper.getString(getBinding().tvLoginType))) {
                getBinding().tvLoginType.setText(R.string.login_type_sms_code);
                getBinding().tvLoginTypeChange.setText(R.string.login_type_account);
                getBinding().etAccount.setHint(R.string.login_hint_account_phone);
                getBinding().etPwd.setVisibility(View.GONE);
                getBinding().layoutSmsCodeView.setVisibility(View.VISIBLE);
            } else if (getString(R.string.login_type_sms_code).equals(CompatHelper.getString(getBinding().tvLoginType))) {
                getBinding().tvLoginType.setText(R.string.login_type_account);
                getBinding().tvLoginTypeChange.setText(R.string.login_type_sms_code);
                getBinding().etAccount.setHint(R.string.login_hint_account);
                getBinding().etPwd.setVisibility(View.VISIBLE);
                getBinding().layoutSmsCodeView.setVisibility(View.GONE);

            }
            checkButton();
        } else if (id == R.id.tv_userAgreement) {
            String url = WebViewHelper.getBaseUrl() + "userAgreement?fromType=1&version=" + mVersionCode;
            Log.e(MyWebViewActivity.class.getSimpleName(), "url: " + url);
            MyWebViewActivity.actionStart(this, url, "", 1);
        } else if (id == R.id.tv_privacyAgreement) {
            String url = WebViewHelper.getBaseUrl() + "privacyAgreement?fromType=1&version=" + mVersionCode;
            Log.e(MyWebViewActivity.class.getSimpleName(), "url: " + url);
            MyWebViewActivity.actionStart(this, url, "", 1);
        }
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.login;
    }


    /**
     * Delegates with empty strings. onCreate then overwrites the fields with the stored values
     * anyway.
     */
    public static void actionStart(Context context) {
        actionStart(context, "", "");
    }

    public static void actionStart(Context context, String account, String pwd) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isUserLauncher", true);
        intent.putExtra("account", account);
        intent.putExtra("pwd", pwd);
        // With CLEAR_TOP and SINGLE_TOP, an existing LoginActivity in the task clears the
        // activities above it and receives the intent as a new intent. In that case onCreate does
        // not re-run and these extras are not applied to the fields.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    /**
     * Writes to the same "AccountInfo" file that getAccountInfo reads. apply writes
     * asynchronously.
     */
    private void saveAccountInfo(String account, String pwd) {
        SharedPreferences loginPref = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
        loginPref.edit().putString("account", account).putString("pwd", pwd).apply();

    }

    /**
     * Returns a two-element array of account then password. Each element falls back to an empty
     * string when no value is stored.
     */
    public static String[] getAccountInfo(Context context) {
        SharedPreferences loginPref = context.getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
        return new String[]{
                loginPref.getString("account", ""),
                loginPref.getString("pwd", "")
        };
    }

    private final SimpleTextWatcher mSimpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            checkButton();
        }
    };

    /**
     * In account mode, login is enabled only when both account and password are non-empty. In SMS
     * mode, it needs the account and a non-empty code. Any other label text leaves the button
     * state unchanged.
     */
    private void checkButton() {
        if (getString(R.string.login_type_account).equals(
                CompatHelper.getString(this.getBinding().tvLoginType))) {
            getBinding().btnLogin.setEnabled(!(CompatHelper.isEmpty(getBinding().etAccount) ||
                    CompatHelper.isEmpty(getBinding().etPwd)));
        } else if (getString(R.string.login_type_sms_code).equals(
                CompatHelper.getString(this.getBinding().tvLoginType))) {
            getBinding().btnLogin.setEnabled(!(CompatHelper.isEmpty(getBinding().etAccount) ||
                    TextUtils.isEmpty(mSmsCodeViewWrapper.getSmsCode())));
        }
    }

    private void initViewFindPwd() {
        // Only the last two characters of the label are styled and clickable. For a six-character
        // text, both spans cover indices 4 to 6. The text needs at least two characters, or the
        // start index becomes negative.
        String mStrFindPwd = CompatHelper.getString(getBinding().tvFindPwd);
        SpannableStringBuilder style = new SpannableStringBuilder(mStrFindPwd);
        style.setSpan(new ForegroundColorSpan(getColor2(R.color.blue_409eff)),
                mStrFindPwd.length() - 2, mStrFindPwd.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                final Intent intent = new Intent(getContext(), ResetPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor2(R.color.blue_409eff));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, mStrFindPwd.length() - 2, mStrFindPwd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvFindPwd.setText(style);
        // LinkMovementMethod is required for ClickableSpan taps to be delivered. A transparent
        // highlight stops the tapped range from flashing.
        getBinding().tvFindPwd.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvFindPwd.setHighlightColor(getColor2(android.R.color.transparent));
    }

    private SmsCodeViewWrapper mSmsCodeViewWrapper;

    private void loginAccount() {
        String account = CompatHelper.getString(getBinding().etAccount);
        String pwd = CompatHelper.getString(getBinding().etPwd);

        // The account must pass either the simple mobile check or the ID-number check. Otherwise
        // the toast asks for one of the two.
        if (!(RegularUtil.isValidMobileSimple(account) || RegularUtil.isValidCid(account))) {
            showBindToast("请输入手机号或者身份证号");
            return;
        }

        // The agreement checkbox is checked only after format validation, so a bad account is
        // reported first.
        if (!getBinding().loginCheck.isChecked()) {
            showBindToast("请勾选下方《用户协议》与《隐私政策》即为同意登录");
            return;
        }

        showProgressDialog("");
        // The password is sent as the output of MD5Util.stringToMD5. Network work runs on the io
        // scheduler and results come back on the main thread. addDisposable ties the subscription
        // to the base activity.
        addDisposable(RetrofitService.getNetService()
                .loginTypeAccount(account, MD5Util.stringToMD5(pwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    loginRequestSuccess(response);

                    // Runs after loginRequestSuccess has already started the main screen. The raw
                    // password typed by the user is what gets stored.
                    if (response.getStatusCode() == 200) saveAccountInfo(account, pwd);
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity(), throwable);
                }));
    }

    private void loginSmsCode() {
        String account = CompatHelper.getString(getBinding().etAccount);
        String smsCode = mSmsCodeViewWrapper.getSmsCode();
        // Checks are ordered as phone format, then code format, then agreement checkbox. Only the
        // first failing one is reported.
        if (!RegularUtil.isValidMobileSimple(account)) {
            showBindToast("手机号格式错误");
            return;
        }
        if (!RegularUtil.isValidSmsCode(smsCode)) {
            showBindToast("验证码错误或已过期");
            return;
        }

        if (!getBinding().loginCheck.isChecked()) {
            showBindToast("请勾选下方《用户协议》与《隐私政策》即为同意登录");
            return;
        }

        showProgressDialog("");
        addDisposable(RetrofitService.getNetService()
                .loginTypeSmsCode(account, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    loginRequestSuccess(response);

                    // SMS login stores the account with an empty password. The next onCreate
                    // therefore fills an empty password field.
                    if (response.getStatusCode() == 200) saveAccountInfo(account, "");
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity(), throwable);
                }));
    }

    /**
     * Status 200 stores the data on BaseApplication, persists it as JSON under "loginData", posts
     * it on "mKeyUserLoginStatusChanged", starts the login-points request and opens the main
     * screen. Status 536 shows the login tip dialog instead. Any other status shows the server's
     * error text.
     */
    private void loginRequestSuccess(CommonResponse<DataLogin> response) {

        if (response.getStatusCode() == 200) {
            showBindToast("登录成功");
            BaseApplication.getContext().setDataLogin(response.getData());
            SharedPreferences loginPref = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
            loginPref.edit().putString("loginData", JsonUtil.getGson().toJson(response.getData())).apply();
            LiveEventBus.get("mKeyUserLoginStatusChanged", DataLogin.class).post(response.getData());
            LoginIntegral();
            MainActivityV2.actionStart(this.getContext());
        } else if (response.getStatusCode() == 536) {
            LoginTipDialog.Companion.getInstance().showContent(LoginActivity.this);
        } else {
            showBindToast(response.getErrorInfo());
        }

    }

    /*****************************************************************************************
     ************************************获取验证码***********************************************
     *****************************************************************************************/


    private void showCaptchaDialog() {
        // Only a passed captcha leads to getSmsCode. The failure callbacks return null and send
        // nothing.
        CaptchaDialog.showCaptchaDialog(getContext(), new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                getSmsCode();
                return null;
            }

            @Override
            public String onFailed(int count) {
                return null;
            }

            @Override
            public String onMaxFailed() {
                return null;
            }
        });
    }

    private void getSmsCodeCheck() {
        // Validates the phone before the captcha, so no captcha is shown for a malformed number.
        if (!RegularUtil.isValidMobileSimple(CompatHelper.getString(getBinding().etAccount))) {
            showBindToast("手机号格式错误");
            return;
        }
        showCaptchaDialog();
    }

    private final Gson mGson = new Gson();

    /**
     * The countdown starts before the request is sent. It is stopped on a non-200 response or a
     * network error, so the user can ask again.
     */
    private void getSmsCode() {
        mSmsCodeViewWrapper.startCountDown();

        // Fields are serialised by mGson into a JSON body sent as application/json.
        Map<String, Object> map = new HashMap<>();
        map.put("mouldCode", "SMS_26775007");
        map.put("needCheck", 1);
        map.put("phone", CompatHelper.getString(getBinding().etAccount));
        map.put("type", 1);
        String json = mGson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        addDisposable(RetrofitService.getNetService()
                .sendSmsCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        showBindToast("验证码发送成功");
                    } else {
                        showBindToast(response.getErrorInfo());
                        mSmsCodeViewWrapper.stopCountDown();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                    mSmsCodeViewWrapper.stopCountDown();
                }));
    }

    /**
     * Unlike the login calls, this chain sets no subscribeOn scheduler. A 200 response leads to
     * leaderboard, which finishes the activity. On error the activity finishes here. On a non-200
     * response it stays open.
     */
    private void LoginIntegral() {
        addDisposable(RetrofitService.getNetService().LoginIntegral(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        leaderboard("system_loggedIn");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    finish();
                }));
    }

    /**
     * Finishes the activity after any response or error. The isPrompt value is read but not used.
     */
    private void leaderboard(String code) {
        addDisposable(RetrofitService.getNetService().integralPopupWindow(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200 && response.getData() != null) {
                        response.getData().isPrompt();
                    }
                    finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                    finish();
                }));
    }

}
