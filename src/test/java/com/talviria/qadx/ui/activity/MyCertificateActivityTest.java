package com.talviria.qadx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talviria.qadx.AppTestSupport;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.activity.personalInformation.PicturesShowMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** My certificates, from the server's records, and a certificate's detail with its QR code. */
@RunWith(RobolectricTestRunner.class)
public class MyCertificateActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        AppTestSupport.login("13800000001", "123456");
    }

    @Test
    public void listShowsTheServersCertificatesAndTheDetailItsQrCode() {
        MyCertificateActivity activity = Robolectric.buildActivity(MyCertificateActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // the list keeps its placeholders up for a second
        awaitTimed(() -> AppTestSupport.texts(root).contains("安全生产培训合格证明"));
        List<String> texts = AppTestSupport.texts(root);
        assertTrue(texts.contains("消防安全学时证明"));
        assertFalse(texts.contains("驾驶员安全培训合格证明")); // another user's

        TextView title = (TextView) byId(root, R.id.tvTitle).stream()
                .filter(v -> "安全生产培训合格证明".equals(((TextView) v).getText().toString())).findFirst().get();
        row(title).findViewById(R.id.tvLook).performClick();
        Intent next = AppTestSupport.awaitStarted(CertificateDetailActivity2.class);

        CertificateDetailActivity2 detail = Robolectric.buildActivity(CertificateDetailActivity2.class, next).setup().get();
        AppTestSupport.await(() -> detail.getBinding().tvNum.getText().toString().contains("QADX-2024-0001"));
        assertEquals("张明", detail.getBinding().tvName.getText().toString());
        ImageView qr = detail.getBinding().ivQrcode;
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);
        // another user's certificate stays closed
        assertEquals("证书不存在", com.talviria.qadx.net.RetrofitService.getNetService().getCertificate(3).blockingFirst().getErrorInfo());
    }

    @Test
    public void externalCertificateOpensItsPhotos() {
        MyCertificateActivity activity = Robolectric.buildActivity(MyCertificateActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        awaitTimed(() -> AppTestSupport.texts(root).contains("特种作业操作证"));
        View see = byId(root, R.id.see).stream().filter(View::isShown).findFirst().get();
        see.performClick();
        Intent next = AppTestSupport.awaitStarted(CertificateActivity.class);
        assertEquals(3, next.getStringArrayListExtra("img").size());

        CertificateActivity photos = Robolectric.buildActivity(CertificateActivity.class, next).setup().get();
        AppTestSupport.await(() -> !byId(photos.getWindow().getDecorView(), R.id.iv_preview).isEmpty());
        byId(photos.getWindow().getDecorView(), R.id.iv_preview).get(1).performClick();
        Intent viewer = AppTestSupport.awaitStarted(PicturesShowMainActivity.class);
        assertEquals(1, viewer.getIntExtra("code", -1));
        assertTrue(viewer.getStringArrayListExtra("img").get(1).endsWith("cert1_back.png"));
    }

    /** As AppTestSupport.await, letting the main looper's clock run so delayed tasks (timers, animations) fire. */
    static void awaitTimed(BooleanSupplier condition) {
        AppTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The list row that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(byId(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }
}
