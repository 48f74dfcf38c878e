package com.talviria.qadx.ui.activity.micro_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.model.CultureListModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.CourseTestViews;
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My micro-culture lists the selected videos; a tap plays the tapped one and the server keeps the progress. */
@RunWith(RobolectricTestRunner.class)
public class MyCultureActivityTest {

    @Test
    public void theListOpensTheTappedVideoAndItsProgressIsKept() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
        MyCultureActivity activity = Robolectric.buildActivity(MyCultureActivity.class).setup().get();
        View root = CourseTestViews.root(activity);
        CourseTestViews.awaitText(root, "安全用电常识");
        List<String> texts = AppTestSupport.texts(root);
        assertTrue(texts.toString(), texts.contains("灭火器三步法") && texts.contains("2024-06-11") && texts.contains("未观看"));

        View row = find(root, "灭火器三步法");
        while (row.findViewById(R.id.rl_content) == null) row = (View) row.getParent();
        row.findViewById(R.id.rl_content).performClick();
        Intent intent = AppTestSupport.awaitStarted(FlipVideoActivity.class);
        assertEquals(1, intent.getIntExtra("value", -1));
        FlipVideoActivity player = Robolectric.buildActivity(FlipVideoActivity.class, intent).setup().get();
        View playerRoot = CourseTestViews.root(player);
        CourseTestViews.awaitText(playerRoot, "灭火器三步法");

        // playing reports the culture video as being watched (status 1)
        AppTestSupport.await(() -> status("701") == 1);
        assertEquals(0, status("702"));
    }

    private static int status(String id) {
        for (CultureListModel m : RetrofitService.getNetService().getCultureList(1, 10).blockingFirst().getData().getList()) {
            if (id.equals(m.getId())) return m.getStatus();
        }
        return -1;
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()).trim())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
