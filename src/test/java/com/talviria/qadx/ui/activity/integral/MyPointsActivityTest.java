package com.talviria.qadx.ui.activity.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.net.RetrofitService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The points balance and ledger, and the leaderboard per period, all from the server's ledger. */
@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
    }

    @Test
    public void pointsFromAnotherJobShowInTheBalanceAndTheLedger() {
        AppTestSupport.login("13800000001", "123456");
        // the safety clock-in (home tab) books its rule's point into the ledger
        assertEquals(200, RetrofitService.getNetService().getClockIn().blockingFirst().getStatusCode());

        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        AppTestSupport.await(() -> "3".equals(points.getBinding().total.getText().toString())); // 2 earlier + 1 today
        assertEquals("1积分", points.getBinding().position.getText().toString());
        List<String> texts = AppTestSupport.texts(points.getBinding().recyclerView);
        assertTrue(texts.toString(), texts.contains("安全打卡") && texts.contains("已获1分/每日上限1分") && texts.contains("已完成"));

        // an earn-point shortcut starts the screen it names
        points.getBinding().recyclerView.scrollToPosition(3);
        awaitTimed(() -> rowWith(points.getBinding().recyclerView, "每周清") != null);
        rowWith(points.getBinding().recyclerView, "每周清").findViewById(com.talviria.qadx.R.id.button).performClick();
        AppTestSupport.awaitStarted(com.talviria.qadx.ui.activity.AnswerExercisesWeeklyActivity.class);

        points.getBinding().detail.performClick();
        Intent next = AppTestSupport.awaitStarted(TheIntegralSubsidiaryActivity.class);
        TheIntegralSubsidiaryActivity ledger = Robolectric.buildActivity(TheIntegralSubsidiaryActivity.class, next).setup().get();
        View root = ledger.getWindow().getDecorView();
        awaitTimed(() -> AppTestSupport.texts(root).contains(LocalDate.now().toString()));
        texts = AppTestSupport.texts(root);
        assertTrue(texts.toString(), texts.contains("+1积分") && texts.contains("2024-05-06") && texts.contains("每日登录"));

        points.getBinding().topBarEndText.performClick();
        AppTestSupport.awaitStarted(LeaderboardActivity.class);
    }

    @Test
    public void leaderboardRanksByThePointsOfThePeriod() {
        AppTestSupport.login("13800000002", "Abc12345");
        RetrofitService.getNetService().getClockIn().blockingFirst(); // 李华 earns a point this week
        AppTestSupport.login("13800000001", "123456");

        LeaderboardActivity activity = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        LeaderboardFragment week = board(activity, 0);
        AppTestSupport.await(() -> week.getBinding().myRank.getText().toString().equals("我的排名：2"));
        assertEquals("李华", week.getBinding().head.userName1.getText().toString());
        assertEquals("1", week.getBinding().head.balanceIntegral1.getText().toString());
        assertEquals("张明", week.getBinding().head.userName2.getText().toString());
        assertEquals("我的积分：0", week.getBinding().tvIntegral.getText().toString()); // his 2 points are older

        activity.getBinding().viewPager2.setCurrentItem(3, false);
        LeaderboardFragment year = board(activity, 3);
        AppTestSupport.await(() -> year.getBinding().myRank.getText().toString().equals("我的排名：2"));
        assertEquals("李华", year.getBinding().head.userName1.getText().toString());
    }

    private static LeaderboardFragment board(LeaderboardActivity activity, int position) {
        LeaderboardFragment[] found = new LeaderboardFragment[1];
        awaitTimed(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderboardFragment && ((LeaderboardFragment) f).getType() == position && f.isResumed()) found[0] = (LeaderboardFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View rowWith(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (AppTestSupport.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    private static void awaitTimed(BooleanSupplier condition) {
        AppTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
