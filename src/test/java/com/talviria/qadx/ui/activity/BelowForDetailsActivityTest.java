package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.adapter.OfflineTrainAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A class's offline plan, a session's detail with its lecturer and lecture notes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BelowForDetailsActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    private static View row(RecyclerView list, int position) {
        AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anOfflineSessionShowsItsLecturerAndNotes() {
        Intent classDetail = new Intent().putExtra("id", 2).putExtra("type", 3); // 消防演练专题, offline
        OldTrainDetailsActivity details = Robolectric.buildActivity(OldTrainDetailsActivity.class, classDetail).setup().get();
        RecyclerView plans = details.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recyc);
        AppTestSupport.await(() -> plans.getAdapter() instanceof OfflineTrainAdapter); // the skeleton is gone
        row(plans, 1);
        List<String> texts = AppTestSupport.texts(plans);
        assertTrue(texts.toString(), texts.contains("灭火器实操") && texts.contains("疏散演练"));

        row(plans, 0).performClick();
        BelowForDetailsActivity session = Robolectric.buildActivity(BelowForDetailsActivity.class,
                AppTestSupport.awaitStarted(BelowForDetailsActivity.class)).setup().get();
        View root = session.getWindow().getDecorView();
        AppTestSupport.await(() -> AppTestSupport.texts(root).contains("灭火器使用讲义"));
        List<String> shown = AppTestSupport.texts(root);
        assertTrue(shown.toString(), shown.contains("出勤") && shown.contains("李芳") && shown.contains("+ 关注"));

        row(session.getBinding().withinTheRecyclerView, 0).findViewById(R.id.a_single).performClick();
        Intent lecturer = AppTestSupport.awaitStarted(AttentionDetailActivity.class);
        AttentionDetailActivity page = Robolectric.buildActivity(AttentionDetailActivity.class, lecturer).setup().get();
        AppTestSupport.await(() -> AppTestSupport.texts(page.getWindow().getDecorView()).contains("消防培训专家")); // the same lecturer's page

        session.getBinding().aSingle.performClick();
        Intent notes = AppTestSupport.awaitStarted(PdfActivity.class);
        assertTrue(notes.getStringExtra("data"), notes.getStringExtra("data").endsWith("/files/notes1.pdf"));
        assertEquals("李芳", lecturer.getStringExtra("name"));
    }
}
