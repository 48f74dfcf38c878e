package com.talviria.qadx.ui.activity.videopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.CourseTestViews;
import com.talviria.qadx.ui.activity.micro_culture.MyCultureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The video quiz after a micro-culture video; a wrong answer goes to the error list, a right one earns points. */
@RunWith(RobolectricTestRunner.class)
public class FlipVideoActivityTest {

    @Test
    public void aWrongQuizAnswerIsKeptAndARightOneEarnsPoints() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        int pointsBefore = balance();
        MyCultureActivity culture = Robolectric.buildActivity(MyCultureActivity.class).setup().get();
        View list = CourseTestViews.root(culture);
        CourseTestViews.awaitText(list, "灭火器三步法");
        clickInRow(list, "灭火器三步法", R.id.rl_content);
        Intent intent = AppTestSupport.awaitStarted(FlipVideoActivity.class);
        Robolectric.buildActivity(FlipVideoActivity.class, intent).setup();

        // the stand-in engine plays the 30 s video to its end on the looper clock; the quiz follows
        AppTestSupport.await(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        AppTestSupport.await(() -> AppTestSupport.texts(AppTestSupport.topWindow()).contains("拔掉保险销"));
        View quiz = AppTestSupport.topWindow();
        assertFalse("the analysis shows before the answer", quiz.findViewById(R.id.parsing).isShown());

        clickInRow(quiz, "拔掉保险销", R.id.the_whole_article);
        awaitChosen(quiz, "A");
        CourseTestViews.click(quiz, "下一题");
        AppTestSupport.await(() -> AppTestSupport.serverList("courseMicroWrong").size() == 1);
        JsonObject wrong = AppTestSupport.serverList("courseMicroWrong").get(0).getAsJsonObject();
        assertEquals(9001, wrong.get("questionId").getAsInt());

        CourseTestViews.click(quiz, "再练一次");
        AppTestSupport.await(() -> quiz.findViewById(R.id.check_the_parsing).getVisibility() == View.VISIBLE);
        clickInRow(quiz, "提起灭火器", R.id.the_whole_article);
        awaitChosen(quiz, "B");
        CourseTestViews.click(quiz, "下一题");
        AppTestSupport.await(() -> balance() == pointsBefore + 2);
        assertFalse(quiz.isShown());
        assertEquals(1, AppTestSupport.serverList("courseMicroWrong").size());
    }

    private static int balance() {
        return RetrofitService.getNetService().integral().blockingFirst().getData().getBalanceIntegral();
    }

    /** Waits until the quiz page shows the chosen option's letter. */
    private static void awaitChosen(View quiz, String letter) {
        AppTestSupport.await(() -> letter.equals(((TextView) quiz.findViewById(R.id.answer)).getText().toString()));
    }

    /** Taps the view with the id in the row that shows the text. */
    public static void clickInRow(View root, String text, int id) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view with text " + text + " in " + AppTestSupport.texts(root));
        while (v.findViewById(id) == null) v = (View) v.getParent();
        v.findViewById(id).performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
