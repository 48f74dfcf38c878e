package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.model.Curriculum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The courses assigned to the user, opened as enrolled courses. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {

    @Test
    public void myCoursesListsTheAssignedCourseAndOpensItEnrolled() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        View root = CourseTestViews.root(Robolectric.buildActivity(MyCourseActivity.class).setup().get());
        CourseTestViews.awaitText(root, "消防器材的使用");
        assertFalse(AppTestSupport.texts(root).contains("安全生产法规基础"));

        CourseTestViews.click(root, "消防器材的使用");
        Intent page = AppTestSupport.awaitStarted(CurriculumDetailsActivity.class);
        assertEquals(2, page.getIntExtra("from", 0));
        assertEquals("501", ((Curriculum) page.getSerializableExtra("curriculum")).getCourseUserId());
    }
}
