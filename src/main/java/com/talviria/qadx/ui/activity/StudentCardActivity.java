/*
 * Shows the signed-in user's student card for one training class and lets them pick, crop and
 * upload a one-inch photo for it. initViews reads the class id from the launching intent, makes
 * both the photo and its placeholder open the gallery picker, and loads the card. A picked image
 * passes from onActivityResult to upload. The URL that upload returns goes to UpdateOneInchPhoto,
 * which on success reloads the card so the new photo appears. Each network call is registered
 * through addDisposable and delivers its result on the main thread.
 */
package com.talviria.qadx.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.GlideImageLoader;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StudentCardActivity extends BaseActivity {
    /**
     * Taken from the intent extra "id"; it is 0 when the launcher did not supply it, and it is
     * sent as-is to the card request.
     */
    int classid;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvComment)
    TextView tvComment;

    /**
     * Holds the image URL returned by the most recent successful upload; it starts empty and is
     * only read when it is passed on to UpdateOneInchPhoto.
     */
    public String imgUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_student_card;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.student_card;
    }

    @Override
    protected void initViews() {
        // Binding must happen before any @BindView field is touched below, or those fields are
        // still null.
        mUnbinder = ButterKnife.bind(this);
        classid = getIntent().getIntExtra("id", 0);
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a single-image gallery picker that crops to 295 by 413 and compresses at
                // quality 40. Request code 188 is the value onActivityResult checks, so the two
                // must stay in step.
                PictureSelector.create(StudentCardActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageLoader.createGlideEngine())
                        .isEnableCrop(true)
                        .cropImageWideHigh(295, 413)
                        .isCompress(true)
                        .compressQuality(40)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(188);//结果回调onActivityResult code
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same picker settings as the placeholder, so tapping an existing photo
                // replaces it through the same upload path.
                PictureSelector.create(StudentCardActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageLoader.createGlideEngine())
                        .isEnableCrop(true)
                        .cropImageWideHigh(295, 413)
                        .isCompress(true)
                        .compressQuality(40)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(188);//结果回调onActivityResult code
            }
        });
        getClassStudentCartInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled. Because the picker enforces
        // exactly one selection, only the first item is ever uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                if (mList.size() > 0) {
                    upload(GlideImageLoader.getPath(mList.get(0)));
                }
            }
        }
    }

    /**
     * Requests the card for this class and the logged-in user. On status 200 it fills the name and
     * a four-line block of company, post, class and validity period. Any other status leaves the
     * screen unchanged.
     */
    public void getClassStudentCartInfo() {
        addDisposable(RetrofitService.getNetService()
                .getClassStudentCartInfo(classid, BaseApplication.getContext().getDataLogin().getUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        tvName.setText(response.getData().getUserName());
                        tvContent.setText("企业名称：" + response.getData().getRootOrgName() + "\n" +
                                "岗位名称：" + response.getData().getPost() + "\n" +
                                "培训班级：" + response.getData().getClassName() + "\n" +
                                "有效期限：" + response.getData().getStartTime() + " ～ " + response.getData().getEndTime());
                        // With no photo on record, the image is hidden and the add placeholder and
                        // its hint are shown. Otherwise the photo is shown with 4.0 rounded
                        // corners and the placeholder and hint are hidden.
                        if (TextUtils.isEmpty(response.getData().getOneInchPhoto())) {
                            iv.setVisibility(View.GONE);
                            llAdd.setVisibility(View.VISIBLE);
                            tvComment.setVisibility(View.VISIBLE);
                        } else {
                            iv.setVisibility(View.VISIBLE);
                            llAdd.setVisibility(View.GONE);
                            tvComment.setVisibility(View.GONE);
                            ImageLoaderKt.loadImageSameCorners(iv, response.getData().getOneInchPhoto(), 4.0f);
                        }
                    }
                }, throwable -> {
                    Tips.RequestError(getActivity());
                    throwable.printStackTrace();
                }));
    }

    /**
     * Returns early, with only a verbose log and no message to the user, when the path is empty or
     * does not name an existing regular file.
     */
    public void upload(String fileNamePath) {
        if (TextUtils.isEmpty(fileNamePath)) {
            Log.v("StudentCard", "路径为空");
            return;
        }
        File file = new File(fileNamePath);
        if (!file.exists() || !file.isFile()) {
            Log.v("StudentCard", "文件不存在");
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the image as a multipart form field named "file", carrying the
        // file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addDisposable(RetrofitService.getNetService()
                .upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        // On status 200 the response data is the stored image URL, which is then
                        // saved against the user. Any other status shows the server's error text.
                        imgUrl = response.getData();
                        UpdateOneInchPhoto(imgUrl);
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * Records the uploaded photo URL against the logged-in user.
     */
    public void UpdateOneInchPhoto(String path) {
        addDisposable(RetrofitService.getNetService()
                .UpdateOneInchPhoto(BaseApplication.getContext().getDataLogin().getUser().getId(), path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        // Reloads the card so the photo area switches from the placeholder to the
                        // new image.
                        getClassStudentCartInfo();
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

}
