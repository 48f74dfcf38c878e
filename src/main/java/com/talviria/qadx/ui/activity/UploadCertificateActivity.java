/*
 * Lets the user pick, crop and upload an ID card front and back image or an education certificate
 * image, then save the returned image strings to the server profile. The "type" intent extra picks
 * the mode: 0 edits the ID card, 1 edits the education certificate, and 2 and 3 only show images
 * passed in as extras. A tap on an image slot opens PictureSelector with a request code,
 * onActivityResult hands the chosen file path to upload(), and upload() stores the server's
 * returned string in idcard, idcardBack or education according to that code. The save button sends
 * those fields and, on success, moves to the next step.
 */
package com.talviria.qadx.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.view.CornerImageView;
import com.talviria.qadx.util.GlideImageLoader;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadCertificateActivity extends BaseActivity {
    // Picker request codes: ID card front, ID card back, education certificate
    private static final int REQ_ONE = 110;
    /**
     * Request code for the ID card back slot, which always uses ivTwo.
     */
    private static final int REQ_TWO = 111;
    /**
     * Used instead of REQ_ONE when ivOne is tapped in a mode other than 0, so upload() writes to
     * education rather than idcard.
     */
    private static final int REQ_EDU = 112;

    /**
     * Screen mode from the intent: 0 ID card edit, 1 education edit, 2 ID card view, 3 education
     * view; any other value gets none of the setup below.
     */
    int type = 0;
    /**
     * Holds the image string returned by upload() or read from the archive or extras; an empty
     * string means the slot has no image and blocks saving.
     */
    public String idcard = "";
    public String idcardBack = "";
    public String education = "";
    /**
     * Set while a save request is in flight so repeated taps on save send only one request; both
     * the success and error callbacks reset it.
     */
    boolean isReq = false;

    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.rlTwo)
    RelativeLayout rlTwo;
    @BindView(R.id.ivOne)
    ImageView ivOne;
    @BindView(R.id.iv)
    CornerImageView iv;
    @BindView(R.id.ivTwo)
    ImageView ivTwo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.ivDeleteOne)
    ImageView ivDeleteOne;
    @BindView(R.id.ivDeleteTwo)
    ImageView ivDeleteTwo;
    @BindView(R.id.ivAddOne)
    ImageView ivAddOne;
    @BindView(R.id.ivAddTwo)
    ImageView ivAddTwo;
    @BindView(R.id.tvDesTwo)
    TextView tvDesTwo;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_certificate;
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        // Read here and again in getTitleStringRes; any value other than 0 to 3 leaves the layout
        // unchanged.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            // Prefills from the static archive held by MyArchivesActivity; if it or its ID card
            // part is null, the fields stay empty and the add hints remain visible.
            if (MyArchivesActivity.archive != null && MyArchivesActivity.archive.getIdcardVO() != null) {
                idcard = MyArchivesActivity.archive.getIdcardVO().getIdCardFrontImg();
                idcardBack = MyArchivesActivity.archive.getIdcardVO().getIdCardBackImg();
                // An existing image hides the add icon and hint text so the loaded picture shows
                // through.
                if (!TextUtils.isEmpty(idcard)) {
                    ImageLoaderKt.loadImage(ivOne, idcard);
                    ivAddOne.setVisibility(View.INVISIBLE);
                    tvDes.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(idcardBack)) {
                    ImageLoaderKt.loadImage(ivTwo, idcardBack);
                    ivAddTwo.setVisibility(View.INVISIBLE);
                    tvDesTwo.setVisibility(View.INVISIBLE);
                }
            }
        } else if (type == 1) {
            // Hiding rlTwo also steers the save handler into its education branch, because that
            // handler checks rlTwo's visibility rather than type.
            rlTwo.setVisibility(View.INVISIBLE);
            tvTitle.setText("学历证书");
            tvDes.setText("上传学历证书\n支持JPG、PNG、JPEG");
            if (MyArchivesActivity.archive != null && MyArchivesActivity.archive.getEducationImgVO() != null) {
                education = MyArchivesActivity.archive.getEducationImgVO().getEducationImg();
                if (!TextUtils.isEmpty(education)) {
                    ImageLoaderKt.loadImage(ivOne, education);
                    ivAddOne.setVisibility(View.INVISIBLE);
                    tvDes.setVisibility(View.INVISIBLE);
                }
                rlTwo.setVisibility(View.INVISIBLE);
                ivAddTwo.setVisibility(View.INVISIBLE);
                tvDesTwo.setVisibility(View.INVISIBLE);
            }
        } else if (type == 2) {
            // View-only mode: the images come from the "data" and "datatwo" extras, and the save,
            // delete and add controls are hidden.
            idcard = getIntent().getStringExtra("data");
            idcardBack = getIntent().getStringExtra("datatwo");
            ImageLoaderKt.loadImage(ivOne, idcard);
            ImageLoaderKt.loadImage(ivTwo, idcardBack);
            tvSave.setVisibility(View.INVISIBLE);
            ivDeleteOne.setVisibility(View.INVISIBLE);
            ivDeleteTwo.setVisibility(View.INVISIBLE);
            ivAddOne.setVisibility(View.INVISIBLE);
            tvDes.setVisibility(View.INVISIBLE);
            ivAddTwo.setVisibility(View.INVISIBLE);
            tvDesTwo.setVisibility(View.INVISIBLE);
        } else if (type == 3) {
            // Like type 2, but with one image and the education title and text.
            education = getIntent().getStringExtra("data");
            ImageLoaderKt.loadImage(ivOne, education);
            tvSave.setVisibility(View.INVISIBLE);
            rlTwo.setVisibility(View.INVISIBLE);
            tvTitle.setText("学历证书");
            tvDes.setText("上传学历证书\n支持JPG、PNG、JPEG");
            ivDeleteOne.setVisibility(View.INVISIBLE);
            ivDeleteTwo.setVisibility(View.INVISIBLE);
            ivAddOne.setVisibility(View.INVISIBLE);
            tvDes.setVisibility(View.INVISIBLE);
            ivAddTwo.setVisibility(View.INVISIBLE);
            tvDesTwo.setVisibility(View.INVISIBLE);
        }
        ivOne.setOnClickListener(v -> {
            // Modes 2 and above are view-only, so tapping never opens the picker.
            if (type >= 2) return;
            // Single-image gallery with a 16:10 crop and compression at quality 60; mode 0 returns
            // with REQ_ONE, and other modes below 2 return with REQ_EDU, which decides which field
            // upload() fills.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.createGlideEngine())
                    .isEnableCrop(true)
                    .withAspectRatio(16, 10)
                    .isCompress(true)
                    .compressQuality(60)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(type == 0 ? REQ_ONE : REQ_EDU);
        });
        ivTwo.setOnClickListener(v -> {
            if (type >= 2) return;
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.createGlideEngine())
                    .isEnableCrop(true)
                    .withAspectRatio(16, 10)
                    .isCompress(true)
                    .compressQuality(60)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(REQ_TWO);
        });
        // ivOne shows either the ID card front or the education image, so clearing it empties both
        // fields and brings the add hint back.
        ivDeleteOne.setOnClickListener(v -> {
            ivOne.setImageDrawable(getResources().getDrawable(R.drawable.transparent));
            idcard = "";
            education = "";
            ivAddOne.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
        });
        ivDeleteTwo.setOnClickListener(v -> {
            ivTwo.setImageDrawable(getResources().getDrawable(R.drawable.transparent));
            idcardBack = "";
            ivAddTwo.setVisibility(View.VISIBLE);
            tvDesTwo.setVisibility(View.VISIBLE);
        });
        tvSave.setOnClickListener(v -> {
            // The second image slot is only visible on the ID card page
            if (rlTwo.getVisibility() == View.VISIBLE) {
                // The front is checked before the back, so only the first missing image is
                // reported.
                if (TextUtils.isEmpty(idcard)) {
                    showBindToast("请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(idcardBack)) {
                    showBindToast("请上传身份证背面");
                    return;
                }
                if (isReq) return;
                isReq = true;
                // The request body is JSON with the keys idCardFrontImg and idCardBackImg.
                Map map = new HashMap();
                map.put("idCardFrontImg", idcard);
                map.put("idCardBackImg", idcardBack);
                String json = new Gson().toJson(map);
                RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
                addDisposable(RetrofitService.getNetService().archives_idcard(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    isReq = false;
                                    // Success is judged by the status code in the response body;
                                    // on 200 a new instance of this screen opens in mode 1 for the
                                    // education step, and this one is not finished.
                                    if (response.getStatusCode() == 200) {
                                        Intent i = new Intent(this, UploadCertificateActivity.class);
                                        i.putExtra("type", 1);
                                        startActivity(i);
                                    } else {
                                        // Any other status shows the server's error text and keeps
                                        // the entered images.
                                        showBindToast(response.getErrorInfo());
                                    }
                                }
                                , throwable -> {
                                    isReq = false;
                                    throwable.printStackTrace();
                                    Tips.RequestError(getActivity());
                                }));
            } else {
                // Reached whenever rlTwo is hidden, which is modes 1 and 3, and mode 3 has no save
                // button.
                if (TextUtils.isEmpty(education)) {
                    showBindToast("请上传学历证书");
                    return;
                }
                if (isReq) return;
                isReq = true;
                Map map = new HashMap();
                map.put("educationImg", education);
                String json = new Gson().toJson(map);
                RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
                addDisposable(RetrofitService.getNetService().educatioimg(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    isReq = false;
                                    if (response.getStatusCode() == 200) {
                                        // After the education image is saved, the flow moves on to
                                        // WorkExperienceActivity.
                                        Intent i = new Intent(this, WorkExperienceActivity.class);
                                        startActivity(i);
                                    } else {
                                        showBindToast(response.getErrorInfo());
                                    }
                                }
                                , throwable -> {
                                    isReq = false;
                                    throwable.printStackTrace();
                                    Tips.RequestError(getActivity());
                                }));
            }
        });
        // Runs after the views were filled from the cached archive, so a refreshed archive only
        // affects later reads of MyArchivesActivity.archive, not this screen's current images.
        archives();
    }


    /**
     * Reloads the profile archive into the static MyArchivesActivity.archive when the status is
     * 200; status 203 is ignored without a message, and any other status shows the server's error
     * text.
     */
    public void archives() {
        addDisposable(RetrofitService.getNetService().archives().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                MyArchivesActivity.archive = response.getData();
                            } else if (response.getStatusCode() != 203) {
                                showBindToast(response.getErrorInfo());
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                            Tips.RequestError(getActivity());
                        }));
    }

    @Override
    protected int getTitleStringRes() {
        // Reads type from the intent itself, so the title doesn't depend on whether initViews has
        // run; for example, type 2 gives R.string.idcard, and any value outside 0 to 3 gives
        // R.string.upload_certificate.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) return R.string.upload_idcard;
        else if (type == 1) return R.string.upload_education;
        else if (type == 2) return R.string.idcard;
        else if (type == 3) return R.string.education;
        else return R.string.upload_certificate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unrelated request codes are ignored; the request code is passed on
        // so upload() knows which slot to fill.
        if (resultCode == RESULT_OK && (requestCode == REQ_ONE || requestCode == REQ_TWO || requestCode == REQ_EDU)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selection is used, which matches the picker's limit of one image.
            if (selectList.size() > 0) {
                upload(GlideImageLoader.getPath(selectList.get(0)), requestCode);
            }
        }
    }

    /**
     * Checks that the path is non-empty and points to an existing regular file, logging and
     * returning otherwise, then posts it as the multipart part "file". A failed upload leaves
     * every field and view unchanged.
     */
    public void upload(String path, int reqCode) {
        if (TextUtils.isEmpty(path)) {
            Log.v("zzw", "路径为空");
            return;
        }
        File file = new File(path);
        if (!file.exists() || !file.isFile()) {
            Log.v("zzw", "文件不存在");
            return;
        }
        RequestBody requestFile = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(RetrofitService.getNetService().upload(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.getStatusCode() == 200) {
                                // The returned data string becomes the stored value and is also
                                // the image loaded into the matching view; REQ_ONE and REQ_EDU
                                // both display in ivOne.
                                if (reqCode == REQ_ONE) {
                                    idcard = response.getData();
                                    ImageLoaderKt.loadImage(ivOne, response.getData());
                                    ivAddOne.setVisibility(View.INVISIBLE);
                                    tvDes.setVisibility(View.INVISIBLE);
                                }
                                if (reqCode == REQ_TWO) {
                                    idcardBack = response.getData();
                                    ImageLoaderKt.loadImage(ivTwo, response.getData());
                                    ivAddTwo.setVisibility(View.INVISIBLE);
                                    tvDesTwo.setVisibility(View.INVISIBLE);
                                }
                                if (reqCode == REQ_EDU) {
                                    education = response.getData();
                                    ImageLoaderKt.loadImage(ivOne, response.getData());
                                    ivAddOne.setVisibility(View.INVISIBLE);
                                    tvDes.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                showBindToast(response.getErrorInfo());
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                            Tips.RequestError(getActivity());
                        }));
    }
}
