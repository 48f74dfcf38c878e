/*
 * After an exam is published, shows a QR code that encodes a scan-login URL for that exam and the
 * user's current root organisation, together with the exam's name and time range from the launch
 * intent. Long-pressing the code offers to store it in the gallery or share it. The two buttons
 * open the exam details or return to the sample management screen. The QR bitmap is created in
 * initViews, used by the save and share paths, and recycled in onDestroy.
 */
package com.talviria.qadx.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.Org;
import com.talviria.qadx.ui.activity.quizzes.WillSampleManagementActivity;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.ImageUtil;
import com.talviria.qadx.util.QRCodeUtil;
import com.talviria.qadx.util.ViewHelperKt;
import com.talviria.qadx.util.WebViewHelper;

import java.util.List;

/**
 * @explain 选择考试-考试发布成功
 */
public class ChoiceExamPublishSuccessActivity extends BaseActivity {
    /**
     * Created once in initViews and recycled in onDestroy; the save and share choices both read
     * it.
     */
    private Bitmap mQrCodeBitmap;

    @Override
    protected int getLayout() {
        return R.layout.activity_choice_exam_publish_success;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.publish_exam;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check keeps recycle from running on a bitmap that is already recycled.
        if (null != mQrCodeBitmap && !mQrCodeBitmap.isRecycled()) {
            mQrCodeBitmap.recycle();
        }
    }

    @Override
    protected void initViews() {
        List<Org> orgs = BaseApplication.getContext().getDataLogin().getOrgList();
        int currentOrg = BaseApplication.getContext().getDataLogin().getCurrentOrg();
        String orgName = "";
        String orgId = "";
        // Takes the first org whose root id equals the current org; with no match, both strings
        // stay empty and the URL ends in "&rootOrgName=&rootOrgId=".
        for (Org org : orgs) {
            if (org.getRootOrgId() == currentOrg) {
                orgName = org.getRootOrgName();
                orgId = org.getRootOrgId() + "";
                break;
            }
        }
        // Example: examId 42 with current org 7 encodes
        // "<base>system/scanExamLogin?actionType=5&actionId=42&examId=42&rootOrgName=<name>&rootOrgId=7";
        // a missing examId extra puts -1 in both places. The code is 200 dp square, UTF-8,
        // error-correction level "H".
        mQrCodeBitmap = QRCodeUtil.createQRCodeBitmap(WebViewHelper.getBaseUrl() +
                        "system/scanExamLogin?actionType=5&actionId=" + getIntent().getIntExtra("examId", -1) +
                        "&examId=" + getIntent().getIntExtra("examId", -1) + "&rootOrgName=" + orgName + "&rootOrgId=" + orgId
                , DisplayUtil.dip2px(200f), DisplayUtil.dip2px(200f), "UTF-8", "H", "0", Color.BLACK, Color.WHITE, null, 0.2f, null);
        ImageView qrCodeView = findViewById(R.id.iv_qr_code);
        qrCodeView.setImageBitmap(mQrCodeBitmap);
        // Returning true consumes the long press, so it is not also handled as a click.
        qrCodeView.setOnLongClickListener(v -> {
            imgChooseDialog();
            return true;
        });
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("examName"));
        TextView tvTime = findViewById(R.id.tv_time);
        // Builds the text "<startTime> - <endTime>" from the two extras.
        tvTime.setText(getIntent().getStringExtra("startTime"));
        tvTime.append(" - ");
        tvTime.append(getIntent().getStringExtra("endTime"));
        ViewHelperKt.viewsOnClick(this::onViewClicked, findViewById(R.id.tv_view_details), findViewById(R.id.tv_back_to_main));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_view_details) {
            // The "id" extra defaults to 0 and "examId" to -1 when they are absent.
            ViewExamDetailsActivity.actionStart(getContext(), getIntent().getIntExtra("id", 0), getIntent().getIntExtra("examId", -1));
        } else if (id == R.id.tv_back_to_main) {
            Intent intent = new Intent(getContext(), WillSampleManagementActivity.class);
            // If a WillSampleManagementActivity is already in the task, the activities above it
            // are cleared and that instance receives the intent instead of a new one; finish()
            // then closes this screen too.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 弹出保存二维码或分享的dialog
     */
    private void imgChooseDialog() {
        new AlertDialog.Builder(getContext()).setTitle("选择")
                .setSingleChoiceItems(new String[]{"存储至手机", "分享"}, -1,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    // insertImage writes the bitmap into the shared gallery; a
                                    // null result means the insert failed.
                                    String savedUrl = MediaStore.Images.Media.insertImage(
                                            getContentResolver(), mQrCodeBitmap, null, null);
                                    // insertImage returns null when the insert fails, which
                                    // selects the failure toast.
                                    showBindToast(savedUrl != null ? "保存成功" : "保存图片失败，请稍后重试");
                                    break;
                                case 1:
                                    shareImg(mQrCodeBitmap);
                                    break;
                            }
                            // Runs after either choice, so a single tap both acts and closes the
                            // dialog.
                            dialog.dismiss();
                        }).create().show();
    }

    private void checkAndSaveImg() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 257);
        } else {
            saveImg(mQrCodeBitmap);
        }
    }

    private void saveImg(Bitmap bitmap) {
        String fileName = "qr_" + System.currentTimeMillis() + ".jpg";
        if (ImageUtil.saveImageToGallery(getContext(), bitmap, fileName)) {
            showBindToast("图片已保存至本地");
        } else {
            showBindToast("保存图片失败，请稍后重试");
        }
    }

    private void shareImg(Bitmap bitmap) {
        // Sharing first inserts the bitmap into the gallery to obtain a content URI string; a null
        // result stops here with the failure toast.
        String insertedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        if (insertedUrl == null) {
            showBindToast("保存图片失败，请稍后重试");
            return;
        }
        Uri imageUri = Uri.parse(insertedUrl);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Lets the user pick the receiving app for the image.
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    /**
     * Packs every value this screen reads into extras; id is forwarded to ViewExamDetailsActivity,
     * and examId goes into both the QR URL and the details screen.
     */
    public static void actionStart(Context context, int examId, String examName, String startTime, String endTime, int id) {
        Intent intent = new Intent(context, ChoiceExamPublishSuccessActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("id", id);
        intent.putExtra("examName", examName);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }
}
