package com.talviria.qadx.ui.activity.personalInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.MainActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The archive with the server's modules and a record screen, or the prompt while the archive is incomplete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyFilesActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    /** The visible TextView under root with the text, or null. */
    private static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row holding the text. */
    private static void tapRow(View root, String text) {
        AppTestSupport.await(() -> find(root, text) != null);
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void theArchiveShowsItsModulesAndRecordsOrPromptsWhileIncomplete() {
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        main.findViewById(R.id.rb_mine).performClick();
        tapRow(mainRoot, "我的档案");

        MyFilesActivity files = Robolectric.buildActivity(MyFilesActivity.class, AppTestSupport.awaitStarted(MyFilesActivity.class)).setup().get();
        View root = files.getWindow().getDecorView();
        AppTestSupport.await(() -> files.getBinding().recyclerView.getAdapter().getItemCount() == 10 // the org's nine modules and the custom picture entry the app adds once
                && AppTestSupport.texts(root).contains("张明"));
        List<String> texts = AppTestSupport.texts(root);
        assertTrue(texts.toString(), texts.contains("培训记录") && texts.contains("获得证书") && texts.contains("档案编号：DA0001000001"));
        assertTrue(texts.toString(), texts.contains("汉族") && texts.contains("群众")); // codes shown as their names

        View jump = find(root, "培训记录");
        while (jump.getId() != R.id.jump) jump = (View) jump.getParent();
        jump.performClick();
        TrainingRecordsActivity records = Robolectric.buildActivity(TrainingRecordsActivity.class,
                AppTestSupport.awaitStarted(TrainingRecordsActivity.class)).setup().get();
        View recordsRoot = records.getWindow().getDecorView();
        AppTestSupport.await(() -> AppTestSupport.texts(recordsRoot).contains("消防演练专题"));
        assertTrue(AppTestSupport.texts(recordsRoot).toString(), AppTestSupport.texts(recordsRoot).contains("2024年度安全教育培训"));

        BaseApplication.getContext().getDataLogin().setCurrentOrg(2); // no archive data in the second organisation yet
        tapRow(mainRoot, "我的档案");
        MyFilesActivity2 prompt = Robolectric.buildActivity(MyFilesActivity2.class, AppTestSupport.awaitStarted(MyFilesActivity2.class)).setup().get();
        prompt.getBinding().personal.performClick();
        AppTestSupport.awaitStarted(PersonalInformationActivity.class);
        assertTrue(prompt.isFinishing());
    }
}
