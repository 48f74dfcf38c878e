package com.talviria.qadx.ui.activity.videopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.MainActivityV2Test;
import com.talviria.qadx.R;
import com.talviria.qadx.model.JsonRootMicroVideoBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.CourseTestViews;
import com.talviria.qadx.ui.activity.integral.MyPointsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A short-video category lists its videos and a tap opens the player. */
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

    @Test
    public void theHomeTabAndThePointsTasksLeadToTheShortVideos() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        View home = CourseTestViews.root(Robolectric.buildActivity(MainActivityV2.class).setup().get());
        CourseTestViews.awaitText(home, "安全微视频"); // the home's short-video module
        CourseTestViews.click(home, "灭火器三步法");
        assertEquals("301", AppTestSupport.awaitStarted(FlipVideoActivity.class).getStringExtra("SourceId"));
        MainActivityV2Test.tapRow(MainActivityV2Test.find(home, "微视频")); // the icon grid's microVideo item
        AppTestSupport.awaitStarted(MicroVideoListActivity.class);

        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        RecyclerView tasks = points.getBinding().recyclerView;
        AppTestSupport.await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 6);
        tasks.scrollToPosition(5);
        AppTestSupport.await(() -> MainActivityV2Test.find(tasks, "学习微视频") != null);
        View row = MainActivityV2Test.find(tasks, "学习微视频");
        while (row.getParent() != tasks) row = (View) row.getParent();
        row.findViewById(R.id.button).performClick();
        AppTestSupport.awaitStarted(MicroVideoListActivity.class);
    }
}
