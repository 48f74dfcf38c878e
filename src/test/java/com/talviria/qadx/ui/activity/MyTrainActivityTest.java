package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.CommentBean;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.TrainAllBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.topic.ResultsPageActivity;
import com.talviria.qadx.ui.activity.topic.TheTestActivity2;
import com.talviria.qadx.ui.view.RatingBarView;
import com.talviria.qadx.util.ExamEnterSwitch;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The class list, entering a class with a signature or missing data, its tasks, and evaluating a class. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    private static View row(MyTrainActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerViewTrain;
        AppTestSupport.await(() -> idle() && ((com.talviria.qadx.ui.adapter.TrainListAdapter) list.getAdapter()).getData().size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the refresh layout's delayed auto-refresh run. */
    private static boolean idle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        return true;
    }

    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    @Test
    public void enteringAClassSignsInAndShowsItsTasks() {
        ActivityController<MyTrainActivity> screen = Robolectric.buildActivity(MyTrainActivity.class).setup();
        MyTrainActivity activity = screen.get();
        row(activity, 0);
        List<String> texts = AppTestSupport.texts(activity.getBinding().recyclerViewTrain);
        assertTrue(texts.toString(), texts.contains("消防演练专题") && texts.contains("2024年度安全教育培训"));

        row(activity, 1).performClick(); // 2024年度安全教育培训: complete data, a signature is asked
        Intent signIntent = AppTestSupport.awaitStarted(ArchivesSignActivity.class);
        assertEquals(1, signIntent.getIntExtra("classId", 0));
        ActivityController<ArchivesSignActivity> signScreen = Robolectric.buildActivity(ArchivesSignActivity.class, signIntent).setup();
        ArchivesSignActivity signActivity = signScreen.get();
        sign(signActivity.getBinding().signatureview);
        signActivity.getBinding().btnSave.performClick();
        AppTestSupport.await(signActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signActivity).getResultCode());
        assertEquals("false", String.valueOf(RetrofitService.getNetService().checkSignClass(1).blockingFirst().getData()));

        shadowOf(activity).receiveResult(signIntent, Activity.RESULT_OK, null);
        Intent detail = AppTestSupport.awaitStarted(OldTrainDetailsActivity.class);
        OldTrainDetailsActivity details = Robolectric.buildActivity(OldTrainDetailsActivity.class, detail).setup().get();
        AppTestSupport.await(() -> AppTestSupport.texts(details.getWindow().getDecorView()).contains("年度安全考试"));
        List<String> shown = AppTestSupport.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("2024年度安全教育培训") && shown.contains("安全生产法解读") && shown.contains("安全知识练习"));
    }

    @Test
    public void aPracticeTaskAnsweredAndSubmittedShowsAsDone() {
        ExamEnterSwitch.tryToSwitch(); // the server's switch picks the native answer page
        PracticeFlowTest.awaitUi(() -> BaseApplication.getContext().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE).getInt("tryToSwitch", 0) == 2);
        ActivityController<OldTrainDetailsActivity> details = signedInClass();
        View decor = details.get().getWindow().getDecorView();
        PracticeFlowTest.awaitUi(() -> taskRow(decor, "安全知识练习") != null);
        taskRow(decor, "安全知识练习").findViewById(R.id.btn_card_view).performClick();
        Intent start = AppTestSupport.awaitStarted(AnsweringProcessPageActivity.class);
        assertEquals(2, start.getIntExtra("path", 0));
        Activity page = Robolectric.buildActivity(AnsweringProcessPageActivity.class, start).setup().get();
        PracticeFlowTest.answerAll(page, new String[]{"安全帽"}, new String[]{"对"});
        PracticeFlowTest.awaitUi(page::isFinishing);

        details.pause().resume(); // back on the class detail, its task list reloads
        PracticeFlowTest.awaitUi(() -> taskRow(decor, "安全知识练习") != null
                && "重新练习".equals(((TextView) taskRow(decor, "安全知识练习").findViewById(R.id.tv_btn_card_view)).getText().toString()));
        assertEquals("100%", ((TextView) taskRow(decor, "安全知识练习").findViewById(R.id.progress_new)).getText().toString()); // done, not expired
        TrainAllBean.TaskListBean task = RetrofitService.getNetService().getTrainDetailsList(1).blockingFirst().getData().getTaskList().get(1);
        assertEquals("3", task.getStatus());
        assertEquals("100", task.getAccounted());
    }

    /** The detail of 2024年度安全教育培训, opened from the class list after signing in to it. */
    private static ActivityController<OldTrainDetailsActivity> signedInClass() {
        RetrofitService.getNetService().saveSignInAnnexFile(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"classId\":1,\"fileUrl\":\"/files/sign1.png\"}")).blockingFirst(); // signed in already
        MyTrainActivity activity = Robolectric.buildActivity(MyTrainActivity.class).setup().get();
        row(activity, 1).performClick();
        return Robolectric.buildActivity(OldTrainDetailsActivity.class, AppTestSupport.awaitStarted(OldTrainDetailsActivity.class)).setup();
    }

    @Test
    public void theClassExamTaskIsMadeUpAfterFailingAndReadsPassed() {
        ExamEnterSwitch.tryToSwitch(); // the server's switch picks the native answer page
        PracticeFlowTest.awaitUi(() -> BaseApplication.getContext().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE).getInt("tryToSwitch", 0) == 2);
        handInABlankPaper();
        handInABlankPaper(); // both attempts the task allows, failed: its one make-up is offered
        ActivityController<OldTrainDetailsActivity> details = signedInClass();
        View decor = details.get().getWindow().getDecorView();
        PracticeFlowTest.awaitUi(() -> taskRow(decor, "年度安全考试") != null && taskRow(decor, "年度安全考试").findViewById(R.id.makeup_exam).isShown());
        taskRow(decor, "年度安全考试").findViewById(R.id.makeup_exam).performClick();
        Intent info = AppTestSupport.awaitStarted(TheTestActivity2.class);
        Activity test = Robolectric.buildActivity(TheTestActivity2.class, info).setup().get();
        // the exam the task names exists: its information loads, with the task's limits, so the make-up starts
        PracticeFlowTest.awaitUi(() -> "安全生产月度考试".equals(((TextView) test.findViewById(R.id.item_name)).getText().toString()));
        ExamFlowTest.handIn(test); // 80, passed
        AppTestSupport.awaitStarted(ResultsPageActivity.class);

        details.pause().resume(); // back on the class detail: the make-up is counted on the task, which is done and not expired
        PracticeFlowTest.awaitUi(() -> taskRow(decor, "年度安全考试") != null && taskRow(decor, "年度安全考试").findViewById(R.id.btn_card_view).isShown()
                && "重新考试".equals(((TextView) taskRow(decor, "年度安全考试").findViewById(R.id.tv_btn_card_view)).getText().toString()));
        assertEquals("1学时", ((TextView) taskRow(decor, "年度安全考试").findViewById(R.id.tv_not_begin)).getText().toString());
        TrainAllBean.TaskListBean task = RetrofitService.getNetService().getTrainDetailsList(1).blockingFirst().getData().getTaskList().get(2);
        assertEquals(2, task.getExamUseCount());
        assertEquals(1, task.getUsedMakeupTime());
        assertEquals("100", task.getAccounted());
        // the task's attempts are not the standalone exam's
        assertEquals(0, RetrofitService.getNetService().getTestInformation("1", "0").blockingFirst().getData().getExamCount());
        taskRow(decor, "年度安全考试").findViewById(R.id.btn_card_view).performClick();
        PracticeFlowTest.awaitUi(() -> PracticeFlowTest.find(AppTestSupport.topWindow(), R.id.copy, null) != null);
        String prompt = ((TextView) PracticeFlowTest.find(AppTestSupport.topWindow(), R.id.copy, null)).getText().toString();
        assertTrue(prompt, prompt.contains("您已参加2次") && prompt.contains("您已补考1次"));
        // its past scores find the result by the task, with the time it was handed in
        com.talviria.qadx.modelkt.HistoricalperformanceBean past = RetrofitService.getNetService().getViewingHistoricalScores("1", "1003").blockingFirst().getData()
                .stream().filter(p -> "80".equals(p.getUserScore())).findFirst().get();
        assertTrue(!past.getCreatTime().isEmpty());
    }

    /** Hands in an attempt at the class's exam task with no answers, as the answer page does: 0 points. */
    private static void handInABlankPaper() {
        String key = RetrofitService.getNetService().getTestInformation("1", "1003").blockingFirst().getData().getUniqueKey();
        RetrofitService.getNetService().getSubmitTheTest(RequestBody.create(MediaType.parse("application/json"), "{\"uniqueKey\":\"" + key
                + "\",\"examId\":\"1\",\"isMakeup\":0,\"relationshipId\":\"1003\",\"classId\":1,\"answerTime\":60,\"switchCount\":0,\"answerList\":[]}")).blockingFirst();
    }

    @Test
    public void aClassAsksAUserWithoutEducationToCompleteIt() {
        AppTestSupport.login("13800000002", "Abc12345"); // no archive data yet
        MyTrainActivity activity = Robolectric.buildActivity(MyTrainActivity.class).setup().get();
        row(activity, 0).performClick();
        Intent ask = AppTestSupport.awaitStarted(InformationInTheEveningActivity.class);
        InformationInTheEveningActivity info = Robolectric.buildActivity(InformationInTheEveningActivity.class, ask).setup().get();
        assertEquals(View.VISIBLE, info.getBinding().education1.getVisibility());
        assertTrue(info.getBinding().education.isEnabled()); // unset: left open to choose
        assertEquals("", info.getBinding().education.getText().toString());
        assertTrue(info.getBinding().education.getWidth() > 0); // wide enough to tap
        info.getBinding().education.performClick(); // the picker of education levels, its first picked
        PracticeFlowTest.find(AppTestSupport.topWindow(), View.NO_ID, "确定").performClick();
        assertEquals("小学", info.getBinding().education.getText().toString());
    }

    /** The row of the class's task list that shows this task name. */
    private static View taskRow(View root, String name) {
        View label = PracticeFlowTest.find(root, R.id.tv_classname, name);
        while (label != null && label.findViewById(R.id.btn_card_view) == null) label = (View) label.getParent();
        return label;
    }

    /** The colour at the centre of a star as it draws. */
    private static int centre(View star) {
        Bitmap bitmap = Bitmap.createBitmap(star.getWidth(), star.getHeight(), Bitmap.Config.ARGB_8888);
        star.draw(new Canvas(bitmap));
        return bitmap.getPixel(star.getWidth() / 2, star.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the stars are checked as they draw
    public void evaluatingAFinishedClassIsStoredOnce() {
        BaseApplication.getContext().getDataLogin().setCurrentOrg(2); // the class ended in the second organisation
        MyTrainActivity activity = Robolectric.buildActivity(MyTrainActivity.class).setup().get();
        View evaluate = row(activity, 0).findViewById(com.talviria.qadx.R.id.to_evaluate);
        assertEquals("去评价", ((android.widget.TextView) evaluate).getText().toString());
        evaluate.performClick();
        Intent intent = AppTestSupport.awaitStarted(CommentTeacherActivity.class);
        CommentTeacherActivity comment = Robolectric.buildActivity(CommentTeacherActivity.class, intent).setup().get();
        RecyclerView questions = comment.findViewById(com.talviria.qadx.R.id.recyc);
        for (int i = 0; i < 5; i++) {
            int position = i;
            questions.scrollToPosition(position);
            AppTestSupport.await(() -> questions.findViewHolderForAdapterPosition(position) != null);
            RatingBarView bar = questions.findViewHolderForAdapterPosition(i).itemView.findViewById(com.talviria.qadx.R.id.bar);
            bar.getChildAt(3).performClick();
            assertEquals(0xFFFFB400, centre(bar.getChildAt(3))); // lit up to the star tapped
            assertEquals(0xFFDDDDDD, centre(bar.getChildAt(4)));
        }
        comment.findViewById(com.talviria.qadx.R.id.tvComment).performClick();
        AppTestSupport.await(() -> AppTestSupport.toastText() != null);
        assertEquals("评论成功", AppTestSupport.toastText());
        AppTestSupport.await(comment::isFinishing);

        CommonResponse<CommentBean> stored = RetrofitService.getNetService().getClassStuEvaluation("3", "1").blockingFirst();
        assertEquals(4, stored.getData().getSatisfaction());
        assertEquals(4, stored.getData().getTeachingEffectiveness());
        // a second evaluation is refused, and the list now says it is done
        assertEquals(500, RetrofitService.getNetService().saveClassStuEvaluation(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"classId\":3,\"satisfaction\":1,\"contentSuitability\":1,\"teachingMethod\":1,\"teachingAttitude\":1,\"teachingEffectiveness\":1}")).blockingFirst().getStatusCode());
        MyTrainActivity again = Robolectric.buildActivity(MyTrainActivity.class).setup().get();
        View done = row(again, 0).findViewById(com.talviria.qadx.R.id.to_evaluate);
        assertEquals("已评价", ((android.widget.TextView) done).getText().toString());
    }
}
