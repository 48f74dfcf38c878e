package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;


import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.MainActivityV2Test;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.webview.MyWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

/** Switching organisation and the settings entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityV2Test {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
    }

    private static SettingActivityV2 openSettings() {
        Intent intent = new Intent(BaseApplication.getContext(), SettingActivityV2.class)
                .putExtra("phone", "13800000001").putExtra("orgName", "示例机构").putExtra("size", "2");
        return Robolectric.buildActivity(SettingActivityV2.class, intent).setup().get();
    }

    @Test
    public void switchingOrganisationChangesWhatTheHomeShows() {
        AppTestSupport.login("13800000001", "123456");
        ActivityController<MainActivityV2> mainController = Robolectric.buildActivity(MainActivityV2.class).setup();
        MainActivityV2 main = mainController.get();
        AppTestSupport.await(() -> MainActivityV2Test.screen(main).contains("积分排行"));

        mainController.pause().stop(); // the settings cover the main screen, as on a device
        SettingActivityV2 settings = openSettings();
        settings.findViewById(R.id.check_enterprise).performClick();
        AppTestSupport.await(() -> MainActivityV2Test.find(settings.getWindow().getDecorView(), "第二分公司") != null);
        MainActivityV2Test.tapRow(MainActivityV2Test.find(settings.getWindow().getDecorView(), "第二分公司"));
        settings.findViewById(R.id.tv_save).performClick();

        // the stopped main screen takes the switch: the settings show the new organisation on return
        AppTestSupport.await(() -> { // the enterprise list stands in the settings' place until the server answers
            TextView orgName = settings.findViewById(R.id.tv_orgName);
            return orgName != null && "第二分公司".equals(orgName.getText().toString());
        });
        mainController.start().resume();
        AppTestSupport.await(() -> {
            MainActivityV2Test.idleFor(500); // the home's pull-to-refresh animates
            return !MainActivityV2Test.screen(main).contains("积分排行") && MainActivityV2Test.screen(main).contains("新闻资讯");
        });
        assertEquals(2, BaseApplication.getContext().getDataLogin().getCurrentOrg());
    }

    @Test
    public void theSettingsOpenAboutAndFeedbackAndClearTheHandoutCache() throws IOException {
        AppTestSupport.login("13800000001", "123456");
        SettingActivityV2 settings = openSettings();
        assertTrue(AppTestSupport.texts(settings.getWindow().getDecorView()).contains("示例机构"));

        settings.findViewById(R.id.rl_about).performClick();
        AppTestSupport.awaitStarted(AboutUsActivity2.class);
        settings.findViewById(R.id.rl_user_agreement).performClick();
        assertTrue(AppTestSupport.awaitStarted(MyWebViewActivity.class).getStringExtra("url").contains("/h5/userAgreement"));

        settings.findViewById(R.id.rl_feedback).performClick();
        ToMobilizeActivity feedback = Robolectric.buildActivity(ToMobilizeActivity.class,
                AppTestSupport.awaitStarted(ToMobilizeActivity.class)).setup().get();
        String url = shadowOf((WebView) feedback.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("/h5/feedback") && url.contains("token=" + BaseApplication.getContext().getToken()));

        File handout = new File(settings.getExternalFilesDir("qian"), "handout.pdf");
        handout.getParentFile().mkdirs();
        handout.createNewFile();
        assertTrue(handout.exists());
        settings.findViewById(R.id.rlClearCache).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.await(() -> !handout.exists());
    }
}
