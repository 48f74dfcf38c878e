package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.talviria.qadx.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news list by category from the server; an item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Test
    public void newsListShowsTheOrgsNewsAndOpensAnItem() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("id", -1);
        View root = CourseTestViews.root(Robolectric.buildActivity(NewsListActivity.class, intent).setup().get());
        CourseTestViews.awaitText(root, "新员工入职培训通知");
        assertFalse(AppTestSupport.texts(root).contains("设备检修安排")); // the other organisation's news

        CourseTestViews.click(root, "新员工入职培训通知");
        Intent page = AppTestSupport.awaitStarted(WebViewActivity.class);
        assertEquals(2, page.getIntExtra("id", 0));
    }
}
