package com.talviria.qadx.ui.activity.videopage;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.model.JsonRootMicroVideoBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.CourseTestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job C4: a short-video category lists its videos and a tap opens the player. */
@RunWith(RobolectricTestRunner.class)
public class MicroVideoListActivityTest {

    @Test
    public void aCategoryListsItsVideosAndATapOpensThePlayer() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        // the categories as the home screen loads them before it starts the list
        JsonRootMicroVideoBean categories = RetrofitService.getNetService().getListOfMicroVideoCategories().blockingFirst();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), MicroVideoListActivity.class)
                .putExtra("jsonRootMicroVideoBean", categories);
        MicroVideoListActivity activity = Robolectric.buildActivity(MicroVideoListActivity.class, intent).setup().get();
        View root = CourseTestViews.root(activity);
        CourseTestViews.awaitText(root, "灭火器三步法");
        assertFalse(AppTestSupport.texts(root).contains("安全用电常识")); // another category's tab

        CourseTestViews.click(root, "灭火器三步法");
        AppTestSupport.awaitStarted(FlipVideoActivity.class);
    }
}
