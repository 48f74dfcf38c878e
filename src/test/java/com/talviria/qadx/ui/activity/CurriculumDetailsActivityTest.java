package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.LearnRecord;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.topic.DailyPracticeActivity;
import com.talviria.qadx.ui.fragment.MediaPlayerFragmentV2;
import com.talviria.qadx.util.ExamEnterSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.DataInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Studying a course: a chapter plays and its study time reaches the server; a PDF handout. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumDetailsActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    private CurriculumDetailsActivity open(Curriculum curriculum, int from) {
        return course(curriculum, from).get();
    }

    private ActivityController<CurriculumDetailsActivity> course(Curriculum curriculum, int from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class)
                .putExtra("curriculum", curriculum).putExtra("from", from);
        return Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup();
    }

    private static LearnRecord record(String outlineId, String courseUserId) {
        return RetrofitService.getNetService().getLearnRecord(outlineId, null, courseUserId).blockingFirst().getData();
    }

    @Test
    public void aChapterPlaysAndTheServerKeepsItsStudyTime() {
        CurriculumDetailsActivity activity = open(new Curriculum(2, "消防器材的使用", "", "", "102", "501"), 2);
        View root = CourseTestViews.root(activity);
        CourseTestViews.awaitText(root, "灭火器的使用");
        CourseTestViews.click(root, "灭火器的使用");
        AppTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.media_container) instanceof MediaPlayerFragmentV2);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35)); // the player's clock runs
        AppTestSupport.await(() -> record("21", "501").getPlayedTime() >= 30);
        LearnRecord rec = record("21", "501");
        assertTrue(rec.getPlayedTime() < 90 && !rec.isFinishStatus());
    }

    @Test
    public void aPdfChapterOfANewCourseEnrolsTheUserAndOpensThePdfViewer() throws Exception {
        CurriculumDetailsActivity activity = open(new Curriculum(1, "安全生产法规基础", "", "", "101", null), 1);
        View root = CourseTestViews.root(activity);
        CourseTestViews.awaitText(root, "1.2 法规讲义");
        CourseTestViews.click(root, "1.2 法规讲义");
        View prompt = AppTestSupport.topWindow(); // watch directly, or enrol
        prompt.findViewById(R.id.btn_start_study).performClick();
        AppTestSupport.await(() -> activity.mCurriculum.getCourseUserId() != null && !activity.mCurriculum.getCourseUserId().isEmpty());

        AppTestSupport.await(() -> {
            activity.findViewById(R.id.iv_full_half_pdf).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent pdf = AppTestSupport.awaitStarted(PdfActivity.class);
        assertTrue(pdf.getStringExtra("data"), pdf.getStringExtra("data").endsWith("/files/handout202.pdf"));
        byte[] head = new byte[4];
        try (DataInputStream in = new DataInputStream(new URL(pdf.getStringExtra("data")).openStream())) {
            in.readFully(head); // the seed handout is served
        }
        assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
    }

    @Test
    public void aPracticeChapterOpensTheNativePracticeWithTheServersQuestionsAndIsDoneOnReturn() {
        ExamEnterSwitch.tryToSwitch(); // the server's switch picks the native practice page
        AppTestSupport.await(() -> BaseApplication.getContext().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE).getInt("tryToSwitch", 0) == 2);
        ActivityController<CurriculumDetailsActivity> course = course(new Curriculum(1, "安全生产法规基础", "", "", "101", null), 1);
        CurriculumDetailsActivity activity = course.get();
        View root = CourseTestViews.root(activity);
        CourseTestViews.awaitText(root, "1.3 章节练习");
        CourseTestViews.click(root, "1.3 章节练习");
        AppTestSupport.topWindow().findViewById(R.id.btn_start_study).performClick();

        Intent practice = AppTestSupport.awaitStarted(DailyPracticeActivity.class);
        assertEquals("1", practice.getStringExtra("practiceId"));
        assertEquals(2, practice.getIntExtra("path", 0));
        assertTrue(practice.getStringExtra("json"), practice.getStringExtra("json").contains("\"courseOutlineId\":14"));
        DailyPracticeActivity page = Robolectric.buildActivity(DailyPracticeActivity.class, practice).setup().get();
        View pageRoot = CourseTestViews.root(page);
        CourseTestViews.awaitText(pageRoot, "切断电源"); // question 4 (single choice) comes first
        assertEquals("专项练习", ((TextView) page.findViewById(R.id.title_view)).getText().toString());
        assertFalse("the analysis shows before the answer", pageRoot.findViewById(R.id.parsing).isShown());
        WebView stem = pageRoot.findViewById(R.id.topic_of_dry);
        assertTrue(shadowOf(stem).getLastLoadDataWithBaseURL().data.contains("扑救电气火灾应首先？"));

        PracticeFlowTest.answerAll(page, new String[]{"切断电源"}, new String[]{"对"});
        PracticeFlowTest.awaitUi(page::isFinishing);
        course.pause().stop().restart().resume(); // back on the course page: the chapter shows the practice done
        PracticeFlowTest.awaitUi(() -> AppTestSupport.texts(root).contains("已完成100%"));
    }
}
