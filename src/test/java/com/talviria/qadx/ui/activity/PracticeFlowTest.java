package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.util.ExamEnterSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Daily, weekly and special practice on the native answering page, and the error book. */
@RunWith(RobolectricTestRunner.class)
public class PracticeFlowTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        ExamEnterSwitch.tryToSwitch(); // the server's switch picks the native answer pages
        awaitUi(() -> BaseApplication.getContext().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE).getInt("tryToSwitch", 0) == 2);
    }

    @Test
    public void dailyPracticeWithOneWrongAnswerScoresAndFillsTheErrorBook() {
        Robolectric.buildActivity(AnswerExercisesActivity.class, new Intent().putExtra("position", 0)).setup();
        Activity page = Robolectric.buildActivity(AnsweringProcessPageActivity.class,
                AppTestSupport.awaitStarted(AnsweringProcessPageActivity.class)).setup().get();
        answerAll(page, new String[]{"安全帽"}, new String[]{"错"}, new String[]{"防护手套", "护目镜"});
        List<String> result = AppTestSupport.texts(AppTestSupport.topWindow());
        assertTrue(result.toString(), result.contains("答对题目数量:2") && result.contains("正确率:66.67%"));
        // 继续答题: a new set, from its first question
        find(AppTestSupport.topWindow(), R.id.continue_dialog, null).performClick();
        RecyclerView pager = page.findViewById(R.id.recycler_view);
        awaitUi(() -> current(pager) == 0 && pager.getLayoutManager().findViewByPosition(0) != null);

        MyErrorBookActivity book = Robolectric.buildActivity(MyErrorBookActivity.class).setup().get();
        awaitUi(() -> "1道题".equals(text(book, R.id.tv_error_total)));
    }

    @Test
    public void redoingAWrongQuestionRightTakesItOutOfTheErrorBook() {
        dailyPracticeWithOneWrongAnswerScoresAndFillsTheErrorBook();
        MyErrorBookActivity book = Robolectric.buildActivity(MyErrorBookActivity.class).setup().get();
        awaitUi(() -> "1道题".equals(text(book, R.id.tv_error_total)));
        tick();
        book.findViewById(R.id.btn_continue).performClick();
        Intent start = AppTestSupport.awaitStarted(WrongBookAnsweringPageActivity.class);
        assertEquals(1, start.getIntExtra("click_type", 0));
        Activity page = Robolectric.buildActivity(WrongBookAnsweringPageActivity.class, start).setup().get();
        answerAll(page, new String[]{"对"});

        MyErrorBookActivity again = Robolectric.buildActivity(MyErrorBookActivity.class).setup().get();
        awaitUi(() -> "0道题".equals(text(again, R.id.tv_error_total)));
    }

    @Test
    public void weeklyPracticeSubmitsAndShowsItsResult() {
        AnswerExercisesWeeklyActivity weekly = Robolectric.buildActivity(AnswerExercisesWeeklyActivity.class).setup().get();
        awaitUi(() -> find(weekly.getWindow().getDecorView(), R.id.tv_button, null) != null);
        tick();
        find(weekly.getWindow().getDecorView(), R.id.tv_button, null).performClick();
        Activity page = Robolectric.buildActivity(AnsweringProcessPageActivity.class,
                AppTestSupport.awaitStarted(AnsweringProcessPageActivity.class)).setup().get();
        assertEquals("每周一练", ((TextView) page.findViewById(R.id.title_view)).getText().toString());
        answerAll(page, new String[]{"对"}, new String[]{"安全帽"});
        assertTrue(AppTestSupport.texts(AppTestSupport.topWindow()).contains("答对题目数量:2"));

        AnswerExercisesWeeklyActivity after = Robolectric.buildActivity(AnswerExercisesWeeklyActivity.class).setup().get();
        awaitUi(() -> AppTestSupport.texts(after.getWindow().getDecorView()).contains("已完成"));
    }

    @Test
    public void specialPracticeSubmitsAndShowsItsAccuracy() {
        AnswerExercisesSpecialActivity special = Robolectric.buildActivity(AnswerExercisesSpecialActivity.class).setup().get();
        awaitUi(() -> find(special.getWindow().getDecorView(), R.id.tv_button1, null) != null);
        find(special.getWindow().getDecorView(), R.id.tv_button1, null).performClick();
        Intent start = AppTestSupport.awaitStarted(AnsweringProcessPageActivity.class);
        assertEquals(2, start.getIntExtra("special_id", 0));
        Activity page = Robolectric.buildActivity(AnsweringProcessPageActivity.class, start).setup().get();
        answerAll(page, new String[]{"切断电源"}, new String[]{"错"});
        assertTrue(AppTestSupport.texts(AppTestSupport.topWindow()).contains("答对题目数量:1"));

        AnswerExercisesSpecialActivity after = Robolectric.buildActivity(AnswerExercisesSpecialActivity.class).setup().get();
        awaitUi(() -> AppTestSupport.texts(after.getWindow().getDecorView()).contains("正确率：50%"));
    }

    /** On the answering page: for each question in turn, picks the options with these texts, submits and goes on; then finishes. */
    static void answerAll(Activity page, String[]... answers) {
        RecyclerView pager = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < answers.length; i++) {
            int index = i;
            awaitUi(() -> current(pager) == index && option(pager, index, answers[index][0]) != null);
            assertNull("the analysis shows before the answer", find(pager.getLayoutManager().findViewByPosition(index), R.id.parsing, null));
            for (String text : answers[i]) {
                option(pager, index, text).performClick();
                tick();
            }
            TextView next = page.findViewById(R.id.next_question);
            next.performClick(); // submit; the page then goes on by itself or offers the next/finish button
            awaitUi(() -> current(pager) != index || !"提交".equals(next.getText().toString()));
            if (current(pager) == index) {
                tick();
                next.performClick(); // next, or finish on the last
                tick();
            }
        }
    }

    private static int current(RecyclerView pager) {
        return ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private static View option(RecyclerView pager, int position, String text) {
        View page = pager.getLayoutManager().findViewByPosition(position);
        View label = page == null ? null : find(page, R.id.topic_selection, text);
        return label == null ? null : find((View) label.getParent(), R.id.the_whole_article, null);
    }

    /** The first shown view under root with this id (and, if given, this text). */
    static View find(View root, int id, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id && (text == null || (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the clock run past the screens' click throttles (ClickManager reads the wall clock) and delayed steps. */
    static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Like AppTestSupport.await, with the clock running so that layout passes and delayed posts happen. */
    static void awaitUi(BooleanSupplier condition) {
        AppTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
