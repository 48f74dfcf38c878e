package com.talviria.qadx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.integral.MyPointsActivity;
import com.talviria.qadx.util.MD5Util;
import com.talviria.qadx.webview.MyWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The main screen, its start-up checks and the home tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
    }

    private static MainActivityV2 openMain(String account, String pwd) {
        AppTestSupport.login(account, pwd);
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        AppTestSupport.await(() -> screen(main).contains("积分排行"));
        return main;
    }

    public static List<String> screen(MainActivityV2 main) {
        return AppTestSupport.texts(main.getWindow().getDecorView());
    }

    /** The visible TextView under root whose text is the given one, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that holds the view. */
    public static void tapRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void homeShowsTheServersModulesAndTheGridOpensItsScreen() {
        MainActivityV2 main = openMain("13800000001", "123456");
        List<String> texts = screen(main);
        assertTrue(texts.toString(), texts.contains("我的积分"));
        assertTrue(texts.toString(), texts.contains("推荐课程"));
        assertTrue(texts.toString(), texts.contains("新闻资讯"));

        tapRow(find(main.getWindow().getDecorView(), "我的积分"));
        assertNotNull(AppTestSupport.awaitStarted(MyPointsActivity.class));
    }

    @Test
    public void aBannerTapOpensItsPage() {
        MainActivityV2 main = openMain("13800000001", "123456");
        AppTestSupport.await(() -> main.findViewById(R.id.iv_banner) != null);
        tapRow(main.findViewById(R.id.iv_banner));
        Intent page = AppTestSupport.awaitStarted(MyWebViewActivity.class);
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith(AppTestSupport.server().baseUrl() + "h5/news?id="));
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class, page).setup().get();
        assertEquals(url, shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void theServerTakesOneClockInADay() {
        MainActivityV2 main = openMain("13800000001", "123456");
        TextView clock = find(main.getWindow().getDecorView(), "立即打卡");
        clock.performClick();
        AppTestSupport.await(() -> {
            idleFor(1100); // the dialog taps its own clock-in button after a second
            return "点击进入".equals(clock.getText().toString());
        });
        assertEquals(-1, RetrofitService.getNetService().getClockIn().blockingFirst().getData());
        assertEquals(1, (int) RetrofitService.getNetService().clockInOfDay().blockingFirst().getData().getCode());
    }

    @Test
    public void savedJobTagsComeBackOnReopening() {
        MainActivityV2 main = openMain("13800000001", "123456");
        main.findViewById(R.id.tv_job).performClick();
        AppTestSupport.await(() -> find(AppTestSupport.topWindow(), "驾驶员") != null);
        View dialog = AppTestSupport.topWindow();
        find(dialog, "驾驶员").performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppTestSupport.await(() -> "岗位已更新".equals(AppTestSupport.toastText()));

        MainActivityV2 again = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // the seed already had 安全员; the dialog showed it chosen and the tap added 驾驶员
        AppTestSupport.await(() -> "安全员、驾驶员".equals(((TextView) again.findViewById(R.id.tv_job)).getText().toString()));
    }

    @Test
    public void jobTagsSavedAsTheHomeScreenGoesAreNotReportedToIt() throws InterruptedException {
        AppTestSupport.login("13800000001", "123456");
        ActivityController<MainActivityV2> controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        MainActivityV2 main = controller.get();
        AppTestSupport.await(() -> screen(main).contains("积分排行"));
        main.findViewById(R.id.tv_job).performClick();
        AppTestSupport.await(() -> find(AppTestSupport.topWindow(), "驾驶员") != null);
        find(AppTestSupport.topWindow(), "驾驶员").performClick();
        AppTestSupport.topWindow().findViewById(R.id.btn_confirm).performClick();
        controller.pause().stop().destroy();
        AppTestSupport.await(() -> RetrofitService.getNetService().getSYKUserJobs().blockingFirst().getData().size() == 2);
        Thread.sleep(500); // the server's answer on its way back to the main thread
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("岗位已更新", AppTestSupport.toastText());
    }

    @Test
    public void aForcedPasswordChangeIsPostedAndTheNextLoginNeedsIt() {
        AppTestSupport.login("13800000002", "Abc12345");
        Robolectric.buildActivity(MainActivityV2.class).setup();
        AppTestSupport.await(() -> AppTestSupport.windows().stream().anyMatch(w -> w.findViewById(R.id.et_new_pwd) != null));
        View dialog = AppTestSupport.windows().stream().filter(w -> w.findViewById(R.id.et_new_pwd) != null).findFirst().get();
        ((EditText) dialog.findViewById(R.id.et_new_pwd)).setText("Xyz98765");
        ((EditText) dialog.findViewById(R.id.et_again_pwd)).setText("Xyz98765");
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppTestSupport.await(() -> "密码修改成功".equals(AppTestSupport.toastText()));

        assertEquals(500, RetrofitService.getNetService().loginTypeAccount("13800000002", MD5Util.stringToMD5("Abc12345"))
                .blockingFirst().getStatusCode());
        AppTestSupport.login("13800000002", "Xyz98765");
    }

    @Test
    public void theUpgradeCheckRemembersTheServersVersion() {
        MainActivityV2 main = openMain("13800000001", "123456");
        AppTestSupport.await(() -> main.getSharedPreferences("version", Context.MODE_PRIVATE).getInt("versionCode", 0) == 1);
        // "立即更新" downloads the URL as it comes: a full URL, as a backend serves it
        String url = RetrofitService.getNetService().getUpgrade(com.talviria.qadx.util.JsonUtil.getRequestBody(
                java.util.Collections.singletonMap("clientSystem", "2"))).blockingFirst().getData().getDownurl();
        assertTrue(url, url.startsWith(AppTestSupport.server().baseUrl() + "files/"));
    }

    @Test
    public void anExpiredCertificateIsRemindedUntilMuted() {
        AppTestSupport.login("13800000002", "Abc12345");
        Robolectric.buildActivity(MainActivityV2.class).setup();
        AppTestSupport.await(() -> AppTestSupport.windows().stream().anyMatch(w -> w.findViewById(R.id.tv_Learning) != null));
        View dialog = AppTestSupport.windows().stream().filter(w -> w.findViewById(R.id.tv_Learning) != null).findFirst().get();
        AppTestSupport.await(() -> AppTestSupport.texts(dialog).toString().contains("安全生产知识考核合格证"));
        assertTrue(AppTestSupport.texts(dialog).toString().contains("已过期"));
        ((CheckBox) dialog.findViewById(R.id.login_check)).setChecked(true);
        dialog.findViewById(R.id.tv_Learning).performClick();
        AppTestSupport.await(() -> RetrofitService.getNetService().CertificateToRemind().blockingFirst().getData().isEmpty());
        assertFalse(dialog.isShown());
    }

    @Test
    public void theTaskTabShowsStudyDataAndTopClassesAndTakesTheAnswerSwitch() {
        MainActivityV2 main = openMain("13800000001", "123456");
        main.findViewById(R.id.rb_task).performClick();
        AppTestSupport.await(() -> screen(main).contains("消防演练专题"));
        assertEquals("1.5", ((TextView) main.findViewById(R.id.tv_learnTime)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_trainCount)).getText().toString());
        AppTestSupport.await(() -> main.getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE).getInt("tryToSwitch", 0) == 2);

        main.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.tv_see_more).performClick();
        assertNotNull(AppTestSupport.awaitStarted(com.talviria.qadx.ui.activity.MyTrainActivity.class));
    }

    @Test
    public void theMineTabShowsTheProfileAndOpensTheSettings() {
        MainActivityV2 main = openMain("13800000001", "123456");
        main.findViewById(R.id.rb_mine).performClick();
        // the mine tab's own name row (the home's leaderboard shows the name too); settings open only once it is loaded
        AppTestSupport.await(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null
                && "张明".equals(((TextView) main.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.tv_name)).getText().toString()));
        AppTestSupport.await(() -> screen(main).contains("我的抽考")); // the current organisation has the sampling system

        main.findViewById(R.id.img_setting).performClick();
        Intent settings = AppTestSupport.awaitStarted(com.talviria.qadx.ui.activity.SettingActivityV2.class);
        assertEquals("13800000001", settings.getStringExtra("phone"));
        assertEquals("2", settings.getStringExtra("size"));
    }
}
