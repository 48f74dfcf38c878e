package com.talviria.qadx.ui.activity;

import static com.talviria.qadx.ui.activity.PracticeFlowTest.awaitUi;
import static com.talviria.qadx.ui.activity.PracticeFlowTest.find;
import static com.talviria.qadx.ui.activity.PracticeFlowTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.AppTestSupport;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.topic.ExamWillBeginActivity;
import com.talviria.qadx.ui.activity.topic.ResultsPageActivity;
import com.talviria.qadx.ui.activity.topic.TestQuestionParsingActivity;
import com.talviria.qadx.ui.activity.topic.TheTestActivity2;
import com.talviria.qadx.util.ExamEnterSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** An exam taken and handed in through the app, its result, history and analysis, and contests listed and taken. */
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
        // the confirm lies on the screen, however wide its caller asks for
        assertTrue(AppTestSupport.topWindow().getWidth() <= list.getResources().getDisplayMetrics().widthPixels);
        find(AppTestSupport.topWindow(), R.id.again, null).performClick();

        Intent info = AppTestSupport.awaitStarted(TheTestActivity2.class);
        assertEquals("1", info.getStringExtra("examId"));
        Activity test = Robolectric.buildActivity(TheTestActivity2.class, info).setup().get();
        awaitUi(() -> "安全生产月度考试".equals(((TextView) test.findViewById(R.id.item_name)).getText().toString()));
        handIn(test);

        Intent result = AppTestSupport.awaitStarted(ResultsPageActivity.class);
        Activity page = Robolectric.buildActivity(ResultsPageActivity.class, result).setup().get();
        awaitUi(() -> "80分".equals(((TextView) page.findViewById(R.id.score)).getText().toString()));
        assertEquals("1道", ((TextView) page.findViewById(R.id.error_number)).getText().toString());
    }

    @Test
    public void theExamListComesBackWhenTheScreenIsRecreated() {
        Activity list = Robolectric.buildActivity(ExaminationListActivity.class).setup().recreate().get();
        awaitUi(() -> find(list.getWindow().getDecorView(), R.id.tv_btn_card_view, null) != null);
    }

    /** From the exam's loaded information screen: starts the exam, answers its paper (80 of 100: the true/false one wrong) and hands it in. */
    static void handIn(Activity test) {
        test.findViewById(R.id.began_to_answer).performClick();
        find(AppTestSupport.topWindow(), R.id.determine, null).performClick();

        Activity exam = Robolectric.buildActivity(ExamWillBeginActivity.class, AppTestSupport.awaitStarted(ExamWillBeginActivity.class)).setup().get();
        RecyclerView pager = exam.findViewById(R.id.test_list_recyclerView);
        // the paper comes by type: single, multiple, true/false, fill-in; the true/false one is answered wrong
        String[][] answers = {{"安全帽"}, {"防护手套", "护目镜"}, {"错"}};
        for (int i = 0; i < 4; i++) {
            int index = i;
            awaitUi(() -> page(pager, index) != null && find(page(pager, index), R.id.topic_selection, null) != null);
            assertFalse(AppTestSupport.texts(page(pager, i)).contains("您的答案：")); // the paper shows no answer, nor its label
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
    }

    @Test
    public void anExamThatAsksForSnapshotsSendsOneFromTheCameraPreview() {
        Intent info = new Intent(BaseApplication.getContext(), TheTestActivity2.class).putExtra("examId", "5");
        Activity test = Robolectric.buildActivity(TheTestActivity2.class, info).setup().get();
        awaitUi(() -> "抽拍监考考试".equals(((TextView) test.findViewById(R.id.item_name)).getText().toString()));
        test.findViewById(R.id.began_to_answer).performClick(); // unlimited attempts: no confirm

        Robolectric.buildActivity(ExamWillBeginActivity.class, AppTestSupport.awaitStarted(ExamWillBeginActivity.class)).setup();
        awaitUi(() -> AppTestSupport.serverList("exSnaps").size() == 1); // the first snapshot comes 5 s in
        JsonObject snap = AppTestSupport.serverList("exSnaps").get(0).getAsJsonObject();
        assertEquals("5", snap.get("businessId").getAsString());
        assertTrue(snap.get("captureUrl").getAsString(), !snap.get("captureUrl").getAsString().isEmpty());
    }

    @Test
    public void contestsAreListedWithTheirState() {
        Activity contests = Robolectric.buildActivity(ContestActivity.class).setup().get();
        awaitUi(() -> AppTestSupport.texts(contests.getWindow().getDecorView()).contains("安全知识竞赛"));
        List<String> texts = AppTestSupport.texts(contests.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("已开启") && texts.contains("剩余次数：3") && texts.contains("已过期"));
    }

    @Test
    public void aContestTakenFromTheListIsGradedAndCountsAgainstItsAttempts() {
        Activity contests = Robolectric.buildActivity(ContestActivity.class).setup().get();
        RecyclerView list = contests.findViewById(R.id.recycler_view);
        awaitUi(() -> row(list, "安全知识竞赛") != null);
        find(row(list, "安全知识竞赛"), R.id.btn_part, null).performClick();

        Intent start = AppTestSupport.awaitStarted(ExamWillBeginActivity.class);
        assertEquals(2, start.getIntExtra("path", 0));
        Activity exam = Robolectric.buildActivity(ExamWillBeginActivity.class, start).setup().get();
        RecyclerView pager = exam.findViewById(R.id.test_list_recyclerView);
        String[] answers = {"切断电源", "错"}; // the second (true/false) one is wrong
        for (int i = 0; i < answers.length; i++) {
            int index = i;
            awaitUi(() -> page(pager, index) != null && find(page(pager, index), R.id.topic_selection, answers[index]) != null);
            View label = find(page(pager, i), R.id.topic_selection, answers[i]);
            find((View) label.getParent(), R.id.the_whole_article, null).performClick();
            exam.findViewById(R.id.next_question).performClick();
            tick();
        }
        find(AppTestSupport.topWindow(), R.id.determine, null).performClick(); // hand in

        Intent result = AppTestSupport.awaitStarted(ResultsPageActivity.class);
        assertEquals(2, result.getIntExtra("path", 0));
        Activity page = Robolectric.buildActivity(ResultsPageActivity.class, result).setup().get();
        awaitUi(() -> "50分".equals(((TextView) page.findViewById(R.id.score)).getText().toString()));
        assertEquals("1道", ((TextView) page.findViewById(R.id.error_number)).getText().toString());

        Activity again = Robolectric.buildActivity(ContestActivity.class).setup().get();
        RecyclerView after = again.findViewById(R.id.recycler_view);
        awaitUi(() -> row(after, "安全知识竞赛") != null);
        assertTrue(AppTestSupport.texts(row(after, "安全知识竞赛")).contains("剩余次数：2"));
    }

    @Test
    public void aFinishedExamShowsItsResultFromTheHistoryAndTheAnalysisOfTheWrongQuestion() {
        String key = RetrofitService.getNetService().getTestInformation("1", "").blockingFirst().getData().getUniqueKey();
        Map<String, Object> body = new HashMap<>();
        body.put("examId", "1");
        body.put("uniqueKey", key);
        body.put("answerList", Arrays.asList(answer(1, null, 11), answer(3, null, 31, 32), answer(2, null, 22), answer(6, "119", 61)));
        assertEquals(200, RetrofitService.getNetService().getSubmitTheTest(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(body))).blockingFirst().getStatusCode());

        Activity list = Robolectric.buildActivity(ExaminationListActivity.class).setup().get();
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitUi(() -> find(list.getWindow().getDecorView(), R.id.tv_view_achievement, null) != null);
        find(list.getWindow().getDecorView(), R.id.tv_view_achievement, null).performClick();

        Intent result = AppTestSupport.awaitStarted(ResultsPageActivity.class);
        assertEquals("1", result.getStringExtra("sourceId"));
        Activity page = Robolectric.buildActivity(ResultsPageActivity.class, result).setup().get();
        awaitUi(() -> "80分".equals(((TextView) page.findViewById(R.id.score)).getText().toString()));
        assertTrue(AppTestSupport.texts(page.getWindow().getDecorView()).contains("历史成绩"));
        find(page.getWindow().getDecorView(), R.id.error_parsing, null).performClick(); // the wrong answers of the true/false row

        Intent parsing = AppTestSupport.awaitStarted(TestQuestionParsingActivity.class);
        Activity analysis = Robolectric.buildActivity(TestQuestionParsingActivity.class, parsing).setup().get();
        RecyclerView pager = analysis.findViewById(R.id.test_list_recyclerView);
        awaitUi(() -> page(pager, 0) != null && find(page(pager, 0), R.id.parsing, null) != null);
        assertEquals(1, pager.getAdapter().getItemCount()); // only the wrong true/false question
        assertEquals("本题解析:119是火警电话。", ((TextView) find(page(pager, 0), R.id.parsing, null)).getText().toString());
        assertEquals("A", ((TextView) find(page(pager, 0), R.id.correct_answer, null)).getText().toString());
        assertEquals("B", ((TextView) find(page(pager, 0), R.id.answer, null)).getText().toString());

        // the wrong single-choice questions: there are none, and the empty analysis still opens
        Activity none = Robolectric.buildActivity(TestQuestionParsingActivity.class, new Intent(parsing).putExtra("questionType", "1")).setup().get();
        awaitUi(() -> ((RecyclerView) none.findViewById(R.id.test_list_recyclerView)).getAdapter() != null);
        assertEquals("/0   试题", ((TextView) none.findViewById(R.id.the_topic_order)).getText().toString());
    }

    private static Map<String, Object> answer(int questionId, String content, int... optionIds) {
        List<Map<String, Object>> options = new ArrayList<>();
        for (int id : optionIds) {
            Map<String, Object> option = new HashMap<>();
            option.put("id", id);
            if (content != null) option.put("content", content);
            options.add(option);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("questionId", questionId);
        answer.put("answer", options);
        return answer;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), R.id.tv_name, name) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static View page(RecyclerView pager, int position) {
        // the analysis page sets its layout manager once the server has answered
        return pager.getLayoutManager() == null ? null : pager.getLayoutManager().findViewByPosition(position);
    }
}
