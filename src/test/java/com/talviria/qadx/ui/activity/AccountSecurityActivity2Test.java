package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.stubserver.StubServer;
import com.talviria.qadx.util.MD5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Password change and reset, the bound phone, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivity2Test {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshServer();
    }

    private static AccountSecurityActivity2 openSecurity() {
        AppTestSupport.login("13800000001", "123456");
        Intent intent = new Intent().putExtra("phone", "13800000001");
        intent.setClass(BaseApplication.getContext(), AccountSecurityActivity2.class);
        return Robolectric.buildActivity(AccountSecurityActivity2.class, intent).setup().get();
    }

    private static int loginStatus(String account, String pwd) {
        return RetrofitService.getNetService().loginTypeAccount(account, MD5Util.stringToMD5(pwd)).blockingFirst().getStatusCode();
    }

    private static void awaitToast(String text) {
        AppTestSupport.await(() -> text.equals(AppTestSupport.toastText()));
    }

    @Test
    public void changingThePasswordNeedsTheOldOneAndChangesWhatLoginAccepts() {
        openSecurity().findViewById(R.id.rl_update_pwd).performClick();
        UpdatePwdActivity page = Robolectric.buildActivity(UpdatePwdActivity.class,
                AppTestSupport.awaitStarted(UpdatePwdActivity.class)).setup().get();
        ((EditText) page.findViewById(R.id.et_old_pwd)).setText("111111");
        ((EditText) page.findViewById(R.id.et_new_pwd)).setText("Qwe12345");
        ((EditText) page.findViewById(R.id.et_again_pwd)).setText("Qwe12345");
        page.findViewById(R.id.btn_save).performClick();
        awaitToast("原密码错误");

        ((EditText) page.findViewById(R.id.et_old_pwd)).setText("123456");
        page.findViewById(R.id.btn_save).performClick();
        awaitToast("密码修改成功");
        assertEquals(500, loginStatus("13800000001", "123456"));
        assertEquals(200, loginStatus("13800000001", "Qwe12345"));
    }

    @Test
    public void theBoundPhoneChangesAfterBothNumbersProveTheirCodes() {
        openSecurity().findViewById(R.id.rl_phone).performClick();
        ReplacePhone page = Robolectric.buildActivity(ReplacePhone.class, AppTestSupport.awaitStarted(ReplacePhone.class)).setup().get();
        page.findViewById(R.id.tv_get_auth_code).performClick();
        AppTestSupport.await(() -> server.lastSmsCode("13800000001") != null);
        ((EditText) page.findViewById(R.id.et_auth_code)).setText(server.lastSmsCode("13800000001"));
        page.findViewById(R.id.btn_login).performClick();
        AppTestSupport.await(() -> "确定".equals(((TextView) page.findViewById(R.id.btn_login)).getText().toString()));

        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000009");
        page.findViewById(R.id.tv_get_auth_code).performClick();
        AppTestSupport.await(() -> server.lastSmsCode("13900000009") != null);
        ((EditText) page.findViewById(R.id.et_auth_code)).setText(server.lastSmsCode("13900000009"));
        page.findViewById(R.id.btn_login).performClick();
        awaitToast("手机号更换成功");
        assertEquals(200, loginStatus("13900000009", "123456"));
        assertEquals(500, loginStatus("13800000001", "123456"));
    }

    @Test
    public void loggingOutReturnsToLoginAndTheNextLaunchAsksForIt() {
        openSecurity().findViewById(R.id.tv_exit).performClick();
        Intent back = AppTestSupport.awaitStarted(LoginActivity.class);
        assertEquals("13800000001", back.getStringExtra("account"));
        assertNull(BaseApplication.getContext().getDataLogin());

        BaseApplication.getContext().getSharedPreferences("privacy", Context.MODE_PRIVATE).edit().putInt("privacy", 1).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        com.talviria.qadx.MainActivityV2Test.idleFor(1000); // the splash waits a second before the login
        AppTestSupport.awaitStarted(LoginActivity.class);
    }

    @Test
    public void aResetPasswordFillsTheLoginForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView findPwd = login.getBinding().tvFindPwd;
        Spanned text = (Spanned) findPwd.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(findPwd);
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class,
                AppTestSupport.awaitStarted(ResetPwdActivity.class)).setup().get();
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13800000001");
        reset.findViewById(R.id.tv_get_auth_code).performClick();
        AppTestSupport.await(() -> server.lastSmsCode("13800000001") != null);
        ((EditText) reset.findViewById(R.id.et_auth_code)).setText(server.lastSmsCode("13800000001"));
        reset.findViewById(R.id.btn_next_step).performClick();
        AppTestSupport.await(() -> reset.findViewById(R.id.et_pwd) != null);
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("New12345");
        ((EditText) reset.findViewById(R.id.et_sure_pwd)).setText("New12345");
        reset.findViewById(R.id.btn_sure).performClick();

        AppTestSupport.await(() -> "New12345".equals(login.getBinding().etPwd.getText().toString()));
        assertEquals(200, loginStatus("13800000001", "New12345"));
    }
}
