package com.talviria.qadx.ui.activity.videopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.model.JsonRootMicroVideoBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.CourseTestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The short-video search finds a video by its title and opens it in the player. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchFindsAVideoByTitle() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        JsonRootMicroVideoBean categories = RetrofitService.getNetService().getListOfMicroVideoCategories().blockingFirst();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MicroVideoListActivity.class)
                .putExtra("jsonRootMicroVideoBean", categories);
        MicroVideoListActivity list = Robolectric.buildActivity(MicroVideoListActivity.class, start).setup().get();
        list.findViewById(R.id.search).performClick();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, AppTestSupport.awaitStarted(SearchActivity.class)).setup().get();
        View root = CourseTestViews.root(search);
        ((EditText) search.findViewById(R.id.search_content)).setText("火场");
        CourseTestViews.awaitText(root, "火场逃生要点");
        assertFalse(AppTestSupport.texts(root).contains("灭火器三步法"));

        CourseTestViews.click(root, "火场逃生要点");
        Intent intent = AppTestSupport.awaitStarted(FlipVideoActivity.class);
        assertEquals(3, intent.getIntExtra("MyCultureActivity", 0));
        FlipVideoActivity player = Robolectric.buildActivity(FlipVideoActivity.class, intent).setup().get();
        CourseTestViews.awaitText(CourseTestViews.root(player), "火场逃生要点");
    }
}
