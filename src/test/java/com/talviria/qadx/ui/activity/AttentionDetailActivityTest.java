package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lecturer's page, following them, and the followed list. */
@RunWith(RobolectricTestRunner.class)
public class AttentionDetailActivityTest {

    @Test
    public void followingALecturerListsThemAmongTheFollowed() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        View all = CourseTestViews.root(Robolectric.buildActivity(AllLecturerActivity.class).setup().get());
        CourseTestViews.awaitText(all, "李芳");
        CourseTestViews.click(all, "王建国");
        Intent page = AppTestSupport.awaitStarted(AttentionDetailActivity.class);

        AttentionDetailActivity detail = Robolectric.buildActivity(AttentionDetailActivity.class, page).setup().get();
        View root = CourseTestViews.root(detail);
        CourseTestViews.awaitText(root, "从事安全管理二十年"); // PersonIntroduceFragment, from the server
        detail.findViewById(R.id.img_attention).performClick();
        AppTestSupport.await(() -> !detail.findViewById(R.id.img_attention).isEnabled());

        View followed = CourseTestViews.root(Robolectric.buildActivity(AttentionActivity.class).setup().get());
        CourseTestViews.awaitText(followed, "王建国");
        assertFalse(AppTestSupport.texts(followed).contains("李芳"));
    }

    @Test
    public void theHomeLecturerModuleLeadsToALecturersCourse() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        View home = CourseTestViews.root(Robolectric.buildActivity(MainActivityV2.class).setup().get());
        CourseTestViews.awaitText(home, "明星讲师");
        CourseTestViews.click(home, "查看详情"); // the first lecturer, 王建国
        Intent page = AppTestSupport.awaitStarted(AttentionDetailActivity.class);

        AttentionDetailActivity detail = Robolectric.buildActivity(AttentionDetailActivity.class, page).setup().get();
        View root = CourseTestViews.root(detail);
        CourseTestViews.click(root, "推荐课程");
        CourseTestViews.awaitText(root, "安全生产法规基础");
        CourseTestViews.click(root, "去学习"); // RecommendAdapter sends the course id in every id field
        Intent course = AppTestSupport.awaitStarted(CurriculumDetailsActivity.class);

        View courseRoot = CourseTestViews.root(Robolectric.buildActivity(CurriculumDetailsActivity.class, course).setup().get());
        CourseTestViews.awaitText(courseRoot, "1.2 法规讲义");
        CourseTestViews.click(courseRoot, "简介");
        CourseTestViews.awaitText(courseRoot, "安全生产法的基本要求");
    }
}
