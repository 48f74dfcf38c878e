package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.model.Curriculum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The course catalogue from the server, and a tap opens the course page. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    private View catalogue(int categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumListActivity.class).putExtra("categoryId", categoryId);
        return CourseTestViews.root(Robolectric.buildActivity(CurriculumListActivity.class, intent).setup().get());
    }

    @Test
    public void catalogueListsTheOrgsCoursesNewestFirstAndOpensOne() {
        View root = catalogue(-1);
        CourseTestViews.awaitText(root, "安全生产法规基础");
        List<String> texts = AppTestSupport.texts(root);
        assertTrue(texts.indexOf("消防器材的使用") < texts.indexOf("安全生产法规基础"));
        assertTrue(texts.indexOf("安全生产法规基础") < texts.indexOf("危险化学品管理"));
        assertFalse(texts.contains("设备点检规范")); // a course of the other organisation

        CourseTestViews.click(root, "安全生产法规基础");
        Intent page = AppTestSupport.awaitStarted(CurriculumDetailsActivity.class);
        assertEquals(1, ((Curriculum) page.getSerializableExtra("curriculum")).getId());
        View details = CourseTestViews.root(Robolectric.buildActivity(CurriculumDetailsActivity.class, page).setup().get());
        CourseTestViews.awaitText(details, "1.2 法规讲义");
        assertTrue(AppTestSupport.texts(details).contains("第一章 总则"));
    }

    @Test
    public void aCategoryListsItsSubcategoriesCoursesToo() {
        View root = catalogue(1); // 安全生产, parent of 法律法规
        CourseTestViews.awaitText(root, "安全生产法规基础");
        AppTestSupport.await(() -> AppTestSupport.texts(root).contains("危险化学品管理"));
        assertFalse(AppTestSupport.texts(root).contains("消防器材的使用"));
        assertTrue(AppTestSupport.texts(root).contains("安全生产"));
    }
}
