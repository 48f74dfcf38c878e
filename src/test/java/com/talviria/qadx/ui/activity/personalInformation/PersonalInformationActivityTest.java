package com.talviria.qadx.ui.activity.personalInformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.model.WorkExRequest;
import com.talviria.qadx.net.RetrofitService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The profile, work experience, ID-card photos and education record, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    @Test
    public void editedInformationShowsOnReopening() {
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        AppTestSupport.await(() -> "张明".equals(activity.getBinding().name.getText().toString()));
        assertEquals("北京理工大学", activity.getBinding().school.getText().toString());
        String idCard = activity.getBinding().etIdcard.getText().toString();
        activity.getBinding().etIdcard.setText("1101011990030712X3"); // mistyped: no gender to read in it
        activity.getBinding().etIdcard.setText(idCard);
        activity.getBinding().school.setText("清华大学");
        activity.getBinding().address.setText("上海市浦东新区");
        activity.getBinding().save.performClick();
        AppTestSupport.await(() -> "保存成功".equals(AppTestSupport.toastText()));

        PersonalInformationActivity reopened = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        AppTestSupport.await(() -> "清华大学".equals(reopened.getBinding().school.getText().toString()));
        assertEquals("上海市浦东新区", reopened.getBinding().address.getText().toString());
        assertEquals("本科", reopened.getBinding().education.getText().toString());
    }

    @Test
    public void aNewPersonsProfileLoadsWhole() {
        AppTestSupport.login("13800000002", "Abc12345"); // no archive record yet: no nation chosen
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        AppTestSupport.await(() -> "李华".equals(activity.getBinding().name.getText().toString()));
        AppTestSupport.await(() -> "否".equals(activity.getBinding().subjectSpecialty.getText().toString())); // read after the nation
        assertEquals("", activity.getBinding().nation.getText().toString());
    }

    private static View row(RecyclerView list, int position) {
        AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickText(String text) {
        View window = AppTestSupport.topWindow();
        List<View> found = new java.util.ArrayList<>();
        window.findViewsWithText((java.util.ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void addingAndDeletingAWorkExperience() {
        WorkExperienceActivity list = Robolectric.buildActivity(WorkExperienceActivity.class).setup().get();
        AppTestSupport.await(() -> list.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.top_bar_end_text).performClick();
        EditingExperienceActivity edit = Robolectric.buildActivity(EditingExperienceActivity.class,
                AppTestSupport.awaitStarted(EditingExperienceActivity.class)).setup().get();
        edit.getBinding().workingTime.performClick();
        clickText("确定");
        edit.getBinding().upToNow.performClick();
        AppTestSupport.topWindow().findViewById(R.id.tvNow).performClick();
        edit.getBinding().company.setText("华北电力");
        edit.getBinding().job.setText("检修工程师");
        edit.getBinding().save.performClick();
        AppTestSupport.await(edit::isFinishing);

        WorkExperienceActivity reopened = Robolectric.buildActivity(WorkExperienceActivity.class).setup().get();
        RecyclerView rows = reopened.getBinding().recyclerView;
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 3);
        View added = row(rows, 0); // newest start date first
        assertTrue(AppTestSupport.texts(added).toString(), AppTestSupport.texts(added).contains("华北电力"));
        added.findViewById(R.id.tvDelete).performClick();
        AppTestSupport.await(() -> rows.getAdapter().getItemCount() == 2);
        List<WorkExRequest> stored = RetrofitService.getNetService().getWorkExperience().blockingFirst().getData();
        assertEquals(2, stored.size());
        for (WorkExRequest w : stored) assertFalse("华北电力".equals(w.company));
    }

    /**
     * Answers the picker the screen started with one picked file, as the picker would, then waits out the picker's
     * double-tap guard (800 ms of wall time, kept across tests) so that the next pick, here or in another test, opens.
     */
    private static void pick(Activity activity, File file) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppTestSupport.await(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        shadow.receiveResult(started[0].intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        Thread.sleep(900);
    }

    @Test
    public void anUploadedIdPhotoIsStoredAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File front = File.createTempFile("front", ".jpg");
        Files.write(front.toPath(), new byte[]{1, 2, 3, 4, 5});
        File back = File.createTempFile("back", ".jpg");
        Files.write(back.toPath(), new byte[]{9, 8, 7});

        IdCardActivity edit = Robolectric.buildActivity(IdCardActivity.class).setup().get();
        edit.getBinding().uploadThePositive.performClick();
        pick(edit, front);
        AppTestSupport.await(() -> !edit.getMFrontFaceOfIdCard().isEmpty());
        edit.getBinding().UploadTheOpposite.performClick();
        pick(edit, back);
        AppTestSupport.await(() -> !edit.getUploadTheOpposite().isEmpty());
        edit.getBinding().save.performClick();
        AppTestSupport.await(edit::isFinishing);

        // the preview shows what the server stored, and the server serves the picked file at that URL
        IdCardActivity preview = Robolectric.buildActivity(IdCardActivity.class,
                new android.content.Intent().putExtra("type", 1)).setup().get();
        AppTestSupport.await(() -> !preview.getMFrontFaceOfIdCard().isEmpty());
        assertEquals(edit.getMFrontFaceOfIdCard(), preview.getMFrontFaceOfIdCard());
        assertEquals(View.GONE, preview.getBinding().save.getVisibility());
        try (InputStream in = new URL(AppTestSupport.server().baseUrl() + preview.getMFrontFaceOfIdCard().substring(1)).openStream()) {
            byte[] served = new byte[16];
            int n = 0;
            for (int r; (r = in.read(served, n, served.length - n)) > 0; ) n += r;
            assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, java.util.Arrays.copyOf(served, n));
        }
    }

    @Test
    public void theEducationRecordTakesAnotherProofAfterTwo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RetrofitService.getNetService().idFile(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"eduCerPath\":\"/files/cert1.png\","
                + "\"otherInformationPath\":[{\"name\":\"/files/cert1_front.png\",\"path\":\"/files/cert1_front.png\"},"
                + "{\"name\":\"/files/cert1_back.png\",\"path\":\"/files/cert1_back.png\"}]}")).blockingFirst();
        PersonalInformationActivity profile = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        AppTestSupport.await(() -> "张明".equals(profile.getBinding().name.getText().toString()));
        profile.getBinding().AcademicRecord.performClick();
        AcademicRecordActivity record = Robolectric.buildActivity(AcademicRecordActivity.class,
                AppTestSupport.awaitStarted(AcademicRecordActivity.class)).setup().get();
        // the page scrolls, so the footer 上传 stands laid out below both proofs (the adapter holds it in its footer layout)
        ((android.view.ViewGroup) row(record.getBinding().recyclerView, 2)).getChildAt(0).performClick();
        File third = File.createTempFile("third", ".jpg");
        Files.write(third.toPath(), new byte[]{3, 3, 3});
        pick(record, third);
        AppTestSupport.await(() -> record.getImageHandleAdapter().getData().size() == 3);
        record.getBinding().save.performClick();
        AppTestSupport.await(record::isFinishing);
        assertEquals(3, RetrofitService.getNetService().ObtainTtheUserCertificateInformation().blockingFirst().getData()
                .getOtherInformationPath().split(",").length);
    }
}
