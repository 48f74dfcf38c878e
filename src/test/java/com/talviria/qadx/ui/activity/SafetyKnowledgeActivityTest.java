package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivity;
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivityTest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The safety-knowledge centre shows the server's learning statistics and daily videos, and shares the poster. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone tall enough for the whole poster
public class SafetyKnowledgeActivityTest {

    @Test
    public void showsTheStatisticsAndVideosAndReportsTheShareOutcome() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        // an hour and a half of short videos, recorded as the player records it
        RetrofitService.getNetService().getLearningRecord(RequestBody.create(MediaType.parse("application/json"),
                "{\"learnTime\":5400,\"resourceId\":301,\"typeId\":2}")).blockingFirst();

        SafetyKnowledgeActivity activity = Robolectric.buildActivity(SafetyKnowledgeActivity.class).setup().get();
        View root = CourseTestViews.root(activity);
        CourseTestViews.awaitText(root, "1.50小时");
        CourseTestViews.awaitText(root, "00:30"); // the daily videos come by their own request
        List<String> texts = AppTestSupport.texts(root);
        assertTrue(texts.toString(), texts.contains("1天") && texts.contains("灭火器三步法") && texts.contains("00:30"));

        // a daily video plays in the player (the stand-in engine, on the looper clock); closing it stores its learning
        FlipVideoActivityTest.clickInRow(root, "灭火器三步法", R.id.rlayout);
        ActivityController<FlipVideoActivity> player = Robolectric.buildActivity(FlipVideoActivity.class,
                AppTestSupport.awaitStarted(FlipVideoActivity.class)).setup();
        AppTestSupport.await(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        player.pause().stop().destroy();
        AppTestSupport.await(() -> AppTestSupport.serverList("courseMicroLearnRecords").size() == 2);
        assertEquals(301, AppTestSupport.serverList("courseMicroLearnRecords").get(1).getAsJsonObject().get("resourceId").getAsInt());

        activity.findViewById(R.id.share).performClick();
        AppTestSupport.await(() -> AppTestSupport.texts(AppTestSupport.topWindow()).contains("示例机构"));
        View poster = AppTestSupport.topWindow();
        assertTrue(AppTestSupport.texts(poster).contains("张明"));
        AppTestSupport.await(() -> poster.findViewById(R.id.share_figure).getHeight() > 0); // laid out: the poster image
        poster.findViewById(R.id.chum).performClick();
        AppTestSupport.await(() -> AppTestSupport.toastText() != null);
        // no WeChat here: the share fails, and the poster stays open to try again
        assertEquals("分享失败WeChat is not installed", AppTestSupport.toastText());
        assertTrue(poster.isShown());
    }
}
