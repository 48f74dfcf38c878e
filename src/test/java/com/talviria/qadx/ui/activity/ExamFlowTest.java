package com.talviria.qadx.ui.activity;

import static com.talviria.qadx.ui.activity.PracticeFlowTest.awaitUi;
import static com.talviria.qadx.ui.activity.PracticeFlowTest.find;
import static com.talviria.qadx.ui.activity.PracticeFlowTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.ui.activity.topic.ExamWillBeginActivity;
import com.talviria.qadx.ui.activity.topic.ResultsPageActivity;
import com.talviria.qadx.ui.activity.topic.TheTestActivity2;
import com.talviria.qadx.util.ExamEnterSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs E1-E3: an exam taken and handed in through the app, its result, and the contest list. */
@RunWith(RobolectricTestRunner.class)
public class ExamFlowTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        ExamEnterSwitch.tryToSwitch();
        awaitUi(() -> BaseApplication.getContext().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE).getInt("tryToSwitch", 0) == 2);
    }

    @Test
    public void anExamTakenThroughTheAppGetsTheServersScore() {
        Activity list = Robolectric.buildActivity(ExaminationListActivity.class).setup().get();
        awaitUi(() -> find(list.getWindow().getDecorView(), R.id.tv_btn_card_view, null) != null);
        find(list.getWindow().getDecorView(), R.id.tv_btn_card_view, null).performClick();
        awaitUi(() -> find(AppTestSupport.topWindow(), R.id.again, null) != null); // "only 2 attempts" confirm
        find(AppTestSupport.topWindow(), R.id.again, null).performClick();

        Intent info = AppTestSupport.awaitStarted(TheTestActivity2.class);
        assertEquals("1", info.getStringExtra("examId"));
        Activity test = Robolectric.buildActivity(TheTestActivity2.class, info).setup().get();
        awaitUi(() -> "安全生产月度考试".equals(((TextView) test.findViewById(R.id.item_name)).getText().toString()));
        test.findViewById(R.id.began_to_answer).performClick();
        find(AppTestSupport.topWindow(), R.id.determine, null).performClick();

        Activity exam = Robolectric.buildActivity(ExamWillBeginActivity.class, AppTestSupport.awaitStarted(ExamWillBeginActivity.class)).setup().get();
        RecyclerView pager = exam.findViewById(R.id.test_list_recyclerView);
        // the paper comes by type: single, multiple, true/false, fill-in; the true/false one is answered wrong
        String[][] answers = {{"安全帽"}, {"防护手套", "护目镜"}, {"错"}};
        for (int i = 0; i < 4; i++) {
            int index = i;
            awaitUi(() -> page(pager, index) != null && find(page(pager, index), R.id.topic_selection, null) != null);
            if (i < 3) {
                for (String text : answers[i]) {
                    View label = find(page(pager, i), R.id.topic_selection, text);
                    find((View) label.getParent(), R.id.the_whole_article, null).performClick();
                }
            } else {
                ((EditText) find(page(pager, i), R.id.topic_selection, null)).setText("119");
            }
            exam.findViewById(R.id.next_question).performClick();
            tick();
        }
        find(AppTestSupport.topWindow(), R.id.determine, null).performClick(); // hand in

        Intent result = AppTestSupport.awaitStarted(ResultsPageActivity.class);
        Activity page = Robolectric.buildActivity(ResultsPageActivity.class, result).setup().get();
        awaitUi(() -> "80分".equals(((TextView) page.findViewById(R.id.score)).getText().toString()));
        assertEquals("1道", ((TextView) page.findViewById(R.id.error_number)).getText().toString());
    }

    @Test
    public void contestsAreListedWithTheirState() {
        Activity contests = Robolectric.buildActivity(ContestActivity.class).setup().get();
        awaitUi(() -> AppTestSupport.texts(contests.getWindow().getDecorView()).contains("安全知识竞赛"));
        List<String> texts = AppTestSupport.texts(contests.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("已开启") && texts.contains("剩余次数：3") && texts.contains("已过期"));
    }

    private static View page(RecyclerView pager, int position) {
        return pager.getLayoutManager().findViewByPosition(position);
    }
}
