package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.databinding.ActivityLoginBinding;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.util.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Logging in against the backend replacement, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
    }

    private ActivityController<LoginActivity> loginScreen;

    private LoginActivity login(String account, String pwd, boolean agree) {
        loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = loginScreen.get();
        ActivityLoginBinding binding = activity.getBinding();
        binding.etAccount.setText(account);
        binding.etPwd.setText(pwd);
        binding.loginCheck.setChecked(agree);
        binding.btnLogin.setEnabled(true);
        binding.btnLogin.performClick();
        return activity;
    }

    @Test
    public void accountLoginOpensMainAndRemembersTheLogin() {
        LoginActivity activity = login("13800000001", "123456", true);
        AppTestSupport.awaitStarted(MainActivityV2.class);

        String stored = activity.getSharedPreferences("AccountInfo", Context.MODE_PRIVATE).getString("loginData", "");
        DataLogin data = JsonUtil.getGson().fromJson(stored, DataLogin.class);
        assertNotNull(data.getToken());
        assertEquals(data.getToken(), BaseApplication.getContext().getToken());
        assertEquals(1, data.getUser().getId());
        assertEquals("13800000001", LoginActivity.getAccountInfo(activity)[0]);

        // the next launch goes straight to the main screen
        activity.getSharedPreferences("privacy", Context.MODE_PRIVATE).edit().putInt("privacy", 1).commit();
        BaseApplication.getContext().setDataLogin(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.awaitStarted(MainActivityV2.class);
        assertEquals(data.getToken(), BaseApplication.getContext().getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginActivity activity = login("13800000001", "654321", true);
        AppTestSupport.await(() -> AppTestSupport.toastText() != null && !AppTestSupport.toastText().isEmpty());
        assertTrue(AppTestSupport.toastText(), AppTestSupport.toastText().contains("密码"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(BaseApplication.getContext().getToken());
    }

    @Test
    public void invalidLoginIdOrUntickedAgreementIsRefusedBeforeAnyRequest() {
        LoginActivity activity = login("12345", "123456", true);
        AppTestSupport.await(() -> AppTestSupport.toastText() != null);
        assertEquals("请输入手机号或者身份证号", AppTestSupport.toastText());

        activity = login("110101199003071233", "123456", false);
        AppTestSupport.await(() -> AppTestSupport.toastText().startsWith("请勾选"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anExpiredTokenSendsTheUserBackToLoginWithTheSavedAccount() {
        login("13800000001", "123456", true);
        AppTestSupport.awaitStarted(MainActivityV2.class);
        AppTestSupport.await(() -> loginScreen.get().isFinishing());
        loginScreen.pause().stop().destroy(); // as the system does with a finished screen
        AppTestSupport.freshServer(); // the server forgets every token: the saved one has expired
        Robolectric.buildActivity(MainActivityV2.class).setup();
        Intent back = AppTestSupport.awaitStarted(LoginActivity.class);
        assertEquals("13800000001", back.getStringExtra("account"));
        assertNull(BaseApplication.getContext().getDataLogin());
    }
}
