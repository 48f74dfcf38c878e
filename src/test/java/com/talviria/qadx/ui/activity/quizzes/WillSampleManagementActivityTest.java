package com.talviria.qadx.ui.activity.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.net.ApiService;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.ChoiceExamPublishSuccessActivity;
import com.talviria.qadx.ui.activity.CreateChoiceExamActivity;
import com.talviria.qadx.ui.activity.CreateChoiceExamActivity2;
import com.talviria.qadx.ui.activity.SelectQuestionBankActivity;
import com.talviria.qadx.ui.activity.StudyStatisticsActivity;
import com.talviria.qadx.ui.activity.ViewExamDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A manager creates and publishes a random sampling exam, and runs a face-to-face quiz. */
@RunWith(RobolectricTestRunner.class)
public class WillSampleManagementActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    @Test
    public void samplingExamIsCreatedPublishedAndListedWithItsDetailsAndStatistics() {
        WillSampleManagementActivity manage = Robolectric.buildActivity(WillSampleManagementActivity.class).setup().get();
        manage.findViewById(R.id.create).performClick();
        CreateChoiceExamActivity create = Robolectric.buildActivity(CreateChoiceExamActivity.class,
                AppTestSupport.awaitStarted(CreateChoiceExamActivity.class)).setup().get();
        View form = fragmentView(create, "CreateChoiceExamFragment");
        ((TextView) form.findViewById(R.id.et_exam_name)).setText("六月抽考试卷");

        // paper category
        form.findViewById(R.id.tv_exam_paper_type).performClick();
        Intent pick = AppTestSupport.awaitStarted(SelectTheListOfQuestionsActivity.class);
        SelectTheListOfQuestionsActivity categories = Robolectric.buildActivity(SelectTheListOfQuestionsActivity.class, pick).setup().get();
        awaitTimed(() -> withText(categories, "岗位考核") != null);
        withText(categories, "岗位考核").performClick();
        returnResult(create, pick, categories);
        assertEquals("岗位考核", ((TextView) form.findViewById(R.id.tv_exam_paper_type)).getText().toString());

        // difficulty, then the question bank and its per-type counts
        form.findViewById(R.id.tv_difficulty_easy).performClick();
        awaitTimed(() -> withText(AppTestSupport.topWindow(), "确定") != null);
        withText(AppTestSupport.topWindow(), "确定").performClick();
        assertEquals("简单3", ((TextView) form.findViewById(R.id.tv_difficulty_easy)).getText().toString());
        form.findViewById(R.id.tv_select_remove).performClick();
        Intent bankPick = AppTestSupport.awaitStarted(SelectQuestionBankActivity.class);
        SelectQuestionBankActivity banks = Robolectric.buildActivity(SelectQuestionBankActivity.class, bankPick).setup().get();
        awaitTimed(() -> withText(banks, "安全生产通用题库") != null);
        row(withText(banks, "安全生产通用题库")).findViewById(R.id.tv_select).performClick();
        awaitTimed(banks::isFinishing);
        returnResult(create, bankPick, banks);
        ViewGroup types = form.findViewById(R.id.layout_question_type);
        assertEquals("/3", ((TextView) types.getChildAt(1).findViewById(R.id.tv_question_count)).getText().toString()); // 单选 in the bank
        ((TextView) types.getChildAt(1).findViewById(R.id.et_question_score)).setText("5");
        ((TextView) types.getChildAt(1).findViewById(R.id.et_question_count)).setText("2");
        form.findViewById(R.id.btn_next_step).performClick();

        // the exam on that paper: name, duration, publish
        CreateChoiceExamActivity2 step2 = Robolectric.buildActivity(CreateChoiceExamActivity2.class,
                AppTestSupport.awaitStarted(CreateChoiceExamActivity2.class)).setup().get();
        View exam = fragmentView(step2, "CreateChoiceExamFragment2");
        assertEquals("10", ((TextView) exam.findViewById(R.id.tv_total_score)).getText().toString());
        ((TextView) exam.findViewById(R.id.et_exam_name)).setText("六月安全抽考");
        ((TextView) exam.findViewById(R.id.et_exam_duration)).setText("30");
        exam.findViewById(R.id.btn_publish_exam).performClick();

        ChoiceExamPublishSuccessActivity published = Robolectric.buildActivity(ChoiceExamPublishSuccessActivity.class,
                AppTestSupport.awaitStarted(ChoiceExamPublishSuccessActivity.class)).setup().get();
        assertEquals("六月安全抽考", ((TextView) published.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((ImageView) published.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        published.findViewById(R.id.tv_view_details).performClick();
        ViewExamDetailsActivity details = Robolectric.buildActivity(ViewExamDetailsActivity.class,
                AppTestSupport.awaitStarted(ViewExamDetailsActivity.class)).setup().get();
        awaitTimed(() -> AppTestSupport.texts(details.getWindow().getDecorView()).contains("六月抽考试卷"));
        List<String> texts = AppTestSupport.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("岗位考核") && texts.contains("单选10分") && texts.contains("六月安全抽考"));

        // the list shows it, and its statistics: both members of the org still to sit it
        WillSampleManagementActivity list = Robolectric.buildActivity(WillSampleManagementActivity.class).setup().get();
        awaitTimed(() -> withText(list, "六月安全抽考") != null);
        row(withText(list, "六月安全抽考")).findViewById(R.id.tv_statistics).performClick();
        StudyStatisticsActivity stats = Robolectric.buildActivity(StudyStatisticsActivity.class,
                AppTestSupport.awaitStarted(StudyStatisticsActivity.class)).setup().get();
        AppTestSupport.await(() -> "2".equals(((TextView) stats.findViewById(R.id.tv_exam_sum)).getText().toString()));
        assertEquals("0", ((TextView) stats.findViewById(R.id.tv_join_count)).getText().toString());
        assertEquals("2", ((TextView) stats.findViewById(R.id.tv_un_join_count)).getText().toString());
    }

    @Test
    public void theRandomExamListLoadsItsSecondPageBelowTheFirst() {
        for (int i = 1; i <= 20; i++) {
            String exam = "{\"name\":\"随机抽考" + i + "\",\"examType\":2,\"examPaperId\":1,\"examTime\":30,"
                    + "\"startTime\":\"2024-06-01 00:00:00\",\"endTime\":\"2024-06-30 23:59:59\"}";
            assertEquals(200, RetrofitService.getNetService().CreateFaceToFaceQuizzes(json(exam)).blockingFirst().getStatusCode());
        }
        ActivityController<WillSampleManagementActivity> manage = Robolectric.buildActivity(WillSampleManagementActivity.class).setup();
        Fragment randomPage = manage.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = randomPage.getView().findViewById(R.id.recycler_view);
        awaitTimed(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) randomPage.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        awaitTimed(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("随机抽考20", ((RandomAdapter) list.getAdapter()).getItem(0).getName());
        assertEquals("五月安全随机抽考", ((RandomAdapter) list.getAdapter()).getItem(20).getName()); // the oldest, on page 2

        // back on the screen, the list starts again from page 1 and holds no row twice
        manage.pause().stop().restart().resume();
        awaitTimed(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void faceToFaceQuizIsCreatedGivenAnEmployeeAndDeleted() {
        WillSampleManagementActivity manage = Robolectric.buildActivity(WillSampleManagementActivity.class).setup().get();
        ((ViewPager2) manage.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        manage.findViewById(R.id.create).performClick();
        CreateFaceToFaceQuizzesActivity create = Robolectric.buildActivity(CreateFaceToFaceQuizzesActivity.class,
                AppTestSupport.awaitStarted(CreateFaceToFaceQuizzesActivity.class)).setup().get();
        ((TextView) create.findViewById(R.id.etIdcard)).setText("驾驶员面对面抽考");
        ((TextView) create.findViewById(R.id.questions)).setText("2");
        ((TextView) create.findViewById(R.id.examTime)).setText("10");
        create.findViewById(R.id.save).performClick();

        FaceToFaceQuizDetailsActivity details = Robolectric.buildActivity(FaceToFaceQuizDetailsActivity.class,
                AppTestSupport.awaitStarted(FaceToFaceQuizDetailsActivity.class)).setup().get();
        View page = details.getWindow().getDecorView();
        AppTestSupport.await(() -> AppTestSupport.texts(page).contains("抽考名称：驾驶员面对面抽考"));
        assertTrue(AppTestSupport.texts(page).contains("岗位抽考"));

        // add 李华; a job quiz asks for her question library: the one recommended for her job
        page.findViewById(R.id.add_people).performClick();
        awaitTimed(() -> withText(AppTestSupport.topWindow(), "李华") != null);
        View dialog = AppTestSupport.topWindow();
        row(withText(dialog, "李华")).findViewById(R.id.subjectLibrary).performClick();
        dialog.findViewById(R.id.determine).performClick();
        Intent chooserIntent = AppTestSupport.awaitStarted(ChoiceQuestionActivity.class);
        ChoiceQuestionActivity chooser = Robolectric.buildActivity(ChoiceQuestionActivity.class, chooserIntent).setup().get();
        chooser.findViewById(R.id.sex_theme).performClick();
        chooser.findViewById(R.id.save).performClick();
        returnResult(details, chooserIntent, chooser);
        awaitTimed(() -> AppTestSupport.texts(page).contains("李华"));
        assertTrue(AppTestSupport.texts(page).toString(), AppTestSupport.texts(page).contains("驾驶员岗位题库"));

        // delete it from the list
        WillSampleManagementActivity list = Robolectric.buildActivity(WillSampleManagementActivity.class).setup().get();
        ((ViewPager2) list.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        awaitTimed(() -> withText(list, "驾驶员面对面抽考") != null);
        row(withText(list, "驾驶员面对面抽考")).findViewById(R.id.tvDelete).performClick();
        awaitTimed(() -> AppTestSupport.topWindow().findViewById(R.id.again) != null);
        AppTestSupport.topWindow().findViewById(R.id.again).performClick();
        awaitTimed(() -> withText(list, "驾驶员面对面抽考") == null);

        WillSampleManagementActivity again = Robolectric.buildActivity(WillSampleManagementActivity.class).setup().get();
        ((ViewPager2) again.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        awaitTimed(() -> withText(again, "暂无面对面抽考记录") != null);
        assertFalse(AppTestSupport.texts(again.getWindow().getDecorView()).contains("驾驶员面对面抽考"));
    }

    @Test
    public void aThemeQuizPicksItsQuestionBankByATap() {
        CreateFaceToFaceQuizzesActivity create = Robolectric.buildActivity(CreateFaceToFaceQuizzesActivity.class).setup().get();
        create.findViewById(R.id.theme).performClick();
        awaitTimed(() -> true);
        View choice = create.findViewById(R.id.choice_question);
        assertTrue("the bank picker is tappable", choice.isShown() && choice.getWidth() > 0 && choice.getHeight() > 0);
        // a search after a tap leaves no bank picked: saving then keeps the form as it was
        choice.performClick();
        Intent searched = AppTestSupport.awaitStarted(ChoiceQuestionActivity.class);
        ChoiceQuestionActivity searching = Robolectric.buildActivity(ChoiceQuestionActivity.class, searched).setup().get();
        awaitTimed(() -> withText(searching, "安全生产通用题库") != null);
        row(withText(searching, "安全生产通用题库")).findViewById(R.id.subject_library).performClick();
        ((TextView) searching.findViewById(R.id.search_content)).setText("驾驶");
        awaitTimed(() -> withText(searching, "安全生产通用题库") == null && withText(searching, "驾驶员岗位题库") != null);
        searching.findViewById(R.id.save).performClick();
        returnResult(create, searched, searching);
        assertEquals("", ((TextView) create.findViewById(R.id.question_bank_name)).getText().toString());

        choice.performClick();
        Intent pick = AppTestSupport.awaitStarted(ChoiceQuestionActivity.class);
        ChoiceQuestionActivity chooser = Robolectric.buildActivity(ChoiceQuestionActivity.class, pick).setup().get();
        awaitTimed(() -> withText(chooser, "安全生产通用题库") != null);
        row(withText(chooser, "安全生产通用题库")).findViewById(R.id.subject_library).performClick();
        chooser.findViewById(R.id.save).performClick();
        returnResult(create, pick, chooser);
        assertEquals("安全生产通用题库", ((TextView) create.findViewById(R.id.question_bank_name)).getText().toString());
    }

    @Test
    public void serverRefusesCountsBeyondTheLibraryAndAnEmployeeTwice() {
        ApiService api = RetrofitService.getNetService();
        String paper = "{\"paperName\":\"超量试卷\",\"cateId\":302,\"passScore\":60,\"difficultyInfo\":\"{}\",\"examPaperRuleList\":"
                + "[{\"questionType\":3,\"questionLibId\":1,\"examPaperRuleInfoList\":[{\"score\":2,\"questionCount\":3}]}]}";
        CommonResponse<Integer> tooMany = api.CreateRandomQuizzes(json(paper)).blockingFirst();
        assertEquals("判断题数量最大为2", tooMany.getErrorInfo());

        String theme = "{\"name\":\"主题抽考\",\"examType\":3,\"samplingType\":0,\"examTime\":10,\"questionLibId\":2,"
                + "\"samplingExamQuestionRules\":[{\"questionType\":1,\"questionCount\":2}]}";
        int examId = api.CreateFaceToFaceQuizzes(json(theme)).blockingFirst().getData();
        assertEquals(200, api.associationFaceToFaceQuizzes(0, examId, 2).blockingFirst().getStatusCode());
        assertEquals("该员工已在抽考中", api.associationFaceToFaceQuizzes(0, examId, 2).blockingFirst().getErrorInfo());
        assertEquals("题库不存在", api.CreateFaceToFaceQuizzes(json(theme.replace("\"questionLibId\":2", "\"questionLibId\":9")))
                .blockingFirst().getErrorInfo());
    }

    private static okhttp3.RequestBody json(String body) {
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void returnResult(Activity caller, Intent request, Activity started) {
        assertEquals(Activity.RESULT_OK, shadowOf(started).getResultCode());
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(started).getResultIntent());
        awaitTimed(() -> true);
    }

    private static View fragmentView(AppCompatActivity activity, String tag) {
        View[] view = new View[1];
        awaitTimed(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            view[0] = f == null ? null : f.getView();
            return view[0] != null;
        });
        return view[0];
    }

    private static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static void awaitTimed(BooleanSupplier condition) {
        AppTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
