package com.talviria.qadx.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.databinding.ActivityCurriculumDetailsBinding;
import com.talviria.qadx.databinding.ItemCurriculumPdfBinding;
import com.talviria.qadx.manager.LoginManager;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.CurriculumChapter;
import com.talviria.qadx.model.CurriculumChapterWrapper;
import com.talviria.qadx.model.CurriculumRemindModel;
import com.talviria.qadx.model.HLSDots;
import com.talviria.qadx.model.LearnRecord;
import com.talviria.qadx.model.MaterialInfo;
import com.talviria.qadx.modelkt.CheatingBase;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.net.RetrofitStudyTimeService;
import com.talviria.qadx.ui.activity.living.SFacePreActivity;
import com.talviria.qadx.ui.adapter.ChapterAdapter;
import com.talviria.qadx.ui.adapter.ChapterProviderEnd;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.CurriculumDetailsFragment;
import com.talviria.qadx.ui.fragment.CurriculumTreeInfoFragment;
import com.talviria.qadx.ui.fragment.MediaPlayerFragmentV2;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 课程详情: 章节目录与简介，视频/音频播放、PDF、图文，学习时长上报，防作弊（中途人脸、图形验证、学时上限）。
 * from: 1 课程中心（可能未加入），2 我的课程，3 培训班任务（带 classId）。
 */
public class CurriculumDetailsActivity extends BaseActivity implements MediaPlayerFragmentV2.OnStateChangedListener {

    @BindView(R.id.container_layout)
    ConstraintLayout mContainerLayout;
    @BindView(R.id.iv_media_bg)
    AppCompatImageView mIvMediaBg;
    @BindView(R.id.media_container)
    FrameLayout mMediaContainer;
    @BindView(R.id.book_container)
    FrameLayout mBookContainer;
    @BindView(R.id.tv_book)
    WebView mTvBook;
    @BindView(R.id.iv_full_half)
    AppCompatImageView mIvFullHalf;
    @BindView(R.id.media_bottom_container)
    CoordinatorLayout mMediaBottomContainer;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    AppCompatTextView mTvSubTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_tab3)
    AppCompatTextView mTvTab3;
    @BindView(R.id.tv_tab4)
    AppCompatTextView mTvTab4;
    @BindView(R.id.view_pager2)
    ViewPager2 mViewPager2;

    public Curriculum mCurriculum;
    public String relationshipId;
    public int classId;
    /** The watch-class prompt was answered once (watch directly or enrol). */
    public boolean isShowWatchClassRemind;
    public CheatingBase mCheatingBase;
    /** Minutes between midway face checks; 0 is off. */
    public int faceTime;
    /** Second of the first face check. */
    public int mInitialRandom;
    /** 1 while a midway face check is pending. */
    public int midway;
    /** Graphic captcha: 0 off, 1 once in the whole media, 2 every 30 min, 3 every 15 min. */
    public int graphics;
    public int graphicsTime;
    public Dialog mMyDialog3;

    private static final int PDF_REPORT_SECONDS = 30;
    private int mFrom;
    private ActivityCurriculumDetailsBinding mViews;
    private CurriculumTreeInfoFragment mTreeInfoFragment;
    private MediaPlayerFragmentV2 mPlayerFragment;
    /** The chapter whose media is in the player: reports of the outgoing media go to it. */
    private CurriculumChapter mPlayingChapter;
    private int mPlayedTime;
    private int mLastReportTime;
    private int mReportInterval = 30;
    private boolean mFullScreen;
    private int mMediaHeight;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CurriculumChapter mPdfChapter;
    private int mPdfSeconds;
    private int mPdfUnreported;
    private PdfRenderer mPdfRenderer;
    private ParcelFileDescriptor mPdfFd;
    private String mPdfUrl;
    private final Runnable mPdfTick = new Runnable() {
        @Override
        public void run() {
            mPdfSeconds++;
            mPdfUnreported++;
            mViews.tvCountTime.setText(String.format(Locale.CHINA, "已阅读 %02d:%02d", mPdfSeconds / 60, mPdfSeconds % 60));
            if (mPdfUnreported >= PDF_REPORT_SECONDS) savePdfTime();
            mHandler.postDelayed(this, 1000);
        }
    };

    public static void actionStart(Context context, Curriculum curriculum, int from) {
        actionStart(context, curriculum, from, 0);
    }

    public static void actionStart(Context context, Curriculum curriculum, int from, int classId) {
        Intent intent = new Intent(context, CurriculumDetailsActivity.class);
        intent.putExtra("curriculum", curriculum);
        intent.putExtra("from", from);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_curriculum_details;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.curriculum_details;
    }

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        mViews = ActivityCurriculumDetailsBinding.bind(mContainerLayout);
        mCurriculum = (Curriculum) getIntent().getSerializableExtra("curriculum");
        if (mCurriculum == null) mCurriculum = new Curriculum();
        mFrom = getIntent().getIntExtra("from", 1);
        classId = getIntent().getIntExtra("classId", 0);
        relationshipId = mCurriculum.getRelationshipId();
        mMediaHeight = mMediaContainer.getLayoutParams().height;

        mTvTitle.setText(mCurriculum.getName());
        mTvSubTitle.setText(mCurriculum.getSubName());
        ImageLoaderKt.loadImage(mIvMediaBg, mCurriculum.getCoverImage());
        mIvFullHalf.setImageResource(R.drawable.ic_video_play_full);
        mViews.ivFullHalfPdf.setImageResource(R.drawable.ic_video_play_full);
        mViews.ivFullHalfPdf.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mPdfUrl)) {
                startActivity(new Intent(this, PdfActivity.class).putExtra("data", mPdfUrl));
            }
        });
        mTvTab3.setText("上一节");
        mTvTab4.setText("下一节");
        showPanel(mMediaContainer);
        mTvBook.getSettings().setJavaScriptEnabled(true);

        LiveEventBus.get("mKeyVideoId", MaterialInfo.class).observe(this, this::onMaterialSelected);
        LiveEventBus.get("event_curriculum_change", Object.class).observe(this, o -> {
            isShowWatchClassRemind = true;
            if (o instanceof CurriculumRemindModel) {
                // 加入学习成功：之后按已加入课程记录进度
                mCurriculum.setCourseUserId(((CurriculumRemindModel) o).getCourseUserId());
                mFrom = 2;
            }
        });
        LiveEventBus.get("FACE_RECOGNITION", Integer.class).observe(this, this::onFaceResult);

        getCurriculumDetails();
        getReportInterval();
        if (classId != 0) getCheatingConfig();
    }

    private void getCurriculumDetails() {
        showProgressDialog();
        addDisposable(RetrofitService.getNetService().getCurriculumDetails(String.valueOf(mCurriculum.getId()),
                        mCurriculum.getSnapshotId(), mCurriculum.getCourseUserId(), mFrom, relationshipId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    if (response.getStatusCode() == 200 && response.getData() != null) {
                        Curriculum data = response.getData();
                        if (data.getRelationshipId() == null) data.setRelationshipId(mCurriculum.getRelationshipId());
                        if (data.getRelationshipType() == null) data.setRelationshipType(mCurriculum.getRelationshipType());
                        // From the course centre (1) only the server's enrolment counts: callers may put
                        // other ids in courseUserId (RecommendAdapter: the course id). Once enrolled, the
                        // chapters show the user's progress as from my courses (2).
                        if (!TextUtils.isEmpty(data.getCourseUserId())) {
                            if (mFrom == 1) mFrom = 2;
                        } else if (mFrom != 1) {
                            data.setCourseUserId(mCurriculum.getCourseUserId());
                        }
                        if (TextUtils.isEmpty(data.getSnapshotId())) data.setSnapshotId(mCurriculum.getSnapshotId());
                        mCurriculum = data;
                        relationshipId = data.getRelationshipId();
                        mTvTitle.setText(data.getName());
                        mTvSubTitle.setText(data.getSubName());
                        ImageLoaderKt.loadImage(mIvMediaBg, data.getCoverImage());
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                    initPages();
                }, throwable -> {
                    hideProgressDialog();
                    Tips.RequestError(this, throwable);
                    initPages();
                }));
    }

    private void initPages() {
        mTreeInfoFragment = CurriculumTreeInfoFragment.newInstance(mCurriculum, mFrom);
        List<Fragment> fragments = Arrays.asList(mTreeInfoFragment, CurriculumDetailsFragment.newInstance(mCurriculum, mFrom));
        mViewPager2.setOffscreenPageLimit(1);
        mViewPager2.setAdapter(new CommonVpAdapter(this, fragments));
        String[] titles = {"目录", "简介"};
        new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    /** 学习时长上报间隔（秒），取不到时用默认值 */
    private void getReportInterval() {
        addDisposable(RetrofitService.getNetService().getDoBehaviorTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200 && response.getData() != null && response.getData() > 0) {
                        mReportInterval = response.getData();
                    }
                }, Throwable::printStackTrace));
    }

    /** 培训班的防作弊设置：中途人脸识别、图形验证、每日学时上限 */
    private void getCheatingConfig() {
        addDisposable(RetrofitService.getNetService().getCheatingInTheConfiguration(classId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() != 200 || response.getData() == null) return;
                    mCheatingBase = response.getData();
                    faceTime = mCheatingBase.getFace() == 1 ? mCheatingBase.getFaceTime() : 0;
                    graphics = mCheatingBase.isVerification() == 1 ? mCheatingBase.getVerificationType() : 0;
                    if (faceTime > 0) {
                        mInitialRandom = new Random().nextInt(faceTime * 60) + 1;
                        mMyDialog3 = new AlertDialog.Builder(this)
                                .setTitle("人脸验证")
                                .setMessage("为确认是本人在学习，请完成人脸验证后继续")
                                .setCancelable(false)
                                .setPositiveButton("去验证", (dialog, which) ->
                                        SFacePreActivity.actionStart(this, true, false))
                                .create();
                    }
                }, Throwable::printStackTrace));
    }

    private void onFaceResult(Integer result) {
        if (midway != 1 || result == null) return;
        // 0 比对通过，3 首次登记；其余为未通过
        if (result == 0 || result == 3) {
            midway = 0;
            if (mMyDialog3 != null) mMyDialog3.dismiss();
            LiveEventBus.get("MIDWAY_FACE_RECOGNITION", Integer.class).post(mInitialRandom);
        } else {
            ToastUtil.show("人脸验证未通过，请重新验证");
            LiveEventBus.get("MIDWAY_FACE_RECOGNITION", Integer.class).post(0);
        }
    }

    /** A chapter's material was loaded (ChapterProviderEnd): show it in the panel of its type. */
    private void onMaterialSelected(MaterialInfo info) {
        CurriculumChapter chapter = getStudyChapter(false);
        if (info == null || chapter.getMaterialType() == null) return;
        if (classId != 0 && mCheatingBase != null && mCheatingBase.getHourLimit() > 0) {
            addDisposable(RetrofitService.getNetService().hoursLimits(classId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getStatusCode() == 200 && Boolean.TRUE.equals(response.getData())) {
                            ToastUtil.show("今日学时已达上限，请明天再学");
                            pausePlayer();
                        } else {
                            showMaterial(chapter, info);
                        }
                    }, throwable -> Tips.RequestError(this, throwable)));
        } else {
            showMaterial(chapter, info);
        }
    }

    private void showMaterial(CurriculumChapter chapter, MaterialInfo info) {
        stopPdf();
        List<HLSDots> dots = info.getHlsPlayUrlDtos();
        String url = dots == null || dots.isEmpty() ? null : dots.get(dots.size() - 1).getUrl();
        switch (chapter.getMaterialType()) {
            case "1":
            case "2":
                showPanel(mMediaContainer);
                getLearnRecord(chapter, record -> playMedia(chapter, info, record));
                break;
            case "3":
                showPanel(mBookContainer);
                if (!TextUtils.isEmpty(info.getContent())) {
                    mTvBook.loadDataWithBaseURL(null, info.getContent(), "text/html", "utf-8", null);
                } else if (url != null) {
                    mTvBook.loadUrl(url);
                }
                break;
            case "5":
                showPanel(mViews.pdfContainer);
                getLearnRecord(chapter, record -> openPdf(chapter, url, record));
                break;
            default:
                break;
        }
    }

    private void showPanel(View panel) {
        if (panel != mMediaContainer) pausePlayer();
        mMediaContainer.setVisibility(panel == mMediaContainer ? View.VISIBLE : View.GONE);
        mViews.pdfContainer.setVisibility(panel == mViews.pdfContainer ? View.VISIBLE : View.GONE);
        mBookContainer.setVisibility(panel == mBookContainer ? View.VISIBLE : View.GONE);
        mViews.tvCountTime.setVisibility(panel == mViews.pdfContainer ? View.VISIBLE : View.GONE);
    }

    private void pausePlayer() {
        if (mPlayerFragment != null && mPlayerFragment.getView() != null) {
            mPlayerFragment.getBinding().videoView.pausePlayback();
        }
    }

    /** The user's record of a chapter; null when not enrolled (trial watching) or on failure. */
    private void getLearnRecord(CurriculumChapter chapter, Consumer<LearnRecord> callback) {
        if (TextUtils.isEmpty(mCurriculum.getCourseUserId())) {
            runCallback(callback, null);
            return;
        }
        addDisposable(RetrofitService.getNetService().getLearnRecord(String.valueOf(chapter.getId()), relationshipId, mCurriculum.getCourseUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> runCallback(callback, response.getStatusCode() == 200 ? response.getData() : null),
                        throwable -> {
                            throwable.printStackTrace();
                            runCallback(callback, null);
                        }));
    }

    private void runCallback(Consumer<LearnRecord> callback, LearnRecord record) {
        try {
            callback.accept(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playMedia(CurriculumChapter chapter, MaterialInfo info, LearnRecord record) {
        boolean isAudio = "2".equals(chapter.getMaterialType());
        int maxTime = -1;
        int lastPlayTime = -1;
        boolean canSpeed = false;
        if (record != null) {
            // 未学完的只能拖到已播放处，学完后可自由拖动、可倍速
            if (record.isFinishStatus()) canSpeed = true;
            else maxTime = (int) record.getPlayedTime();
            lastPlayTime = (int) record.getLastPlayTime();
        }
        if (mPlayerFragment == null) {
            mPlayerFragment = MediaPlayerFragmentV2.newInstance(info.getSourceId(), info.getHlsPlayUrlDtos(), isAudio,
                    info.getName(), maxTime, lastPlayTime, canSpeed);
            mPlayerFragment.setOnStateChangedListener(this);
            getSupportFragmentManager().beginTransaction().add(R.id.media_container, mPlayerFragment).commitNow();
            mIvFullHalf.bringToFront();
        } else {
            mPlayerFragment.changeMedia(info.getSourceId(), info.getHlsPlayUrlDtos(), isAudio, info.getName(), maxTime, lastPlayTime);
        }
        mPlayingChapter = chapter;
        mPlayedTime = record == null ? 0 : (int) record.getPlayedTime();
        mLastReportTime = 0;
    }

    @Override
    public void onPlaying(int currentTime, int totalTime) {
        mPlayedTime = Math.max(mPlayedTime, currentTime);
        if (Math.abs(currentTime - mLastReportTime) >= mReportInterval) {
            saveMediaTime(mPlayingChapter, currentTime, mPlayedTime, totalTime);
        }
    }

    @Override
    public void onPaused(int lastPlayTime, int playedTime, int totalTime) {
        saveMediaTime(mPlayingChapter, lastPlayTime, playedTime, totalTime);
    }

    @Override
    public void onCompleted(int lastPlayTime, int playedTime, int totalTime) {
        saveMediaTime(mPlayingChapter, lastPlayTime, playedTime, totalTime);
    }

    @Override
    public void onChangeMedia(int lastPlayTime, int playedTime, int totalTime) {
        saveMediaTime(mPlayingChapter, lastPlayTime, playedTime, totalTime);
    }

    /** 上报视频/音频学习进度（秒），并更新目录中该章节的进度 */
    private void saveMediaTime(CurriculumChapter chapter, int lastPlayTime, int playedTime, int totalTime) {
        mLastReportTime = lastPlayTime;
        if (chapter == null || totalTime <= 0 || TextUtils.isEmpty(mCurriculum.getCourseUserId())) return;
        JsonObject json = reportJson(chapter);
        json.addProperty("lastPlayTime", lastPlayTime);
        json.addProperty("playedTime", playedTime);
        json.addProperty("totalTime", totalTime);
        RetrofitStudyTimeService.sCollectionType = RetrofitStudyTimeService.sCollectionTypeVideo;
        addDisposable(RetrofitStudyTimeService.getNetService().saveStudyTime(encrypt(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() != 200) showBindToast(response.getErrorInfo());
                }, Throwable::printStackTrace));
        double progress = playedTime >= totalTime ? 1 : (double) playedTime / totalTime;
        if (progress > chapter.getLearningProgress()) {
            chapter.setLearningProgress(progress);
            if (mTreeInfoFragment != null && mTreeInfoFragment.mChapterAdapter != null) {
                mTreeInfoFragment.mChapterAdapter.notifyDataSetChanged();
            }
        }
    }

    private JsonObject reportJson(CurriculumChapter chapter) {
        return JsonParser.parseString(ChapterProviderEnd.tojson(1, 1, mCurriculum, chapter, relationshipId, classId)).getAsJsonObject();
    }

    private static String encrypt(JsonObject json) {
        byte[] aes = EncryptUtils.encryptAES2Base64(json.toString().getBytes(StandardCharsets.UTF_8),
                "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", null);
        return new String(aes);
    }

    // ---------------------------------- PDF ----------------------------------

    private void openPdf(CurriculumChapter chapter, String url, LearnRecord record) {
        if (TextUtils.isEmpty(url)) return;
        mPdfUrl = url;
        mPdfChapter = chapter;
        mPdfSeconds = record == null ? 0 : record.getLastPlayPdfSeconds();
        mPdfUnreported = 0;
        showProgressDialog();
        addDisposable(Observable.fromCallable(() -> PdfActivity.download(this, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    hideProgressDialog();
                    if (chapter != mPdfChapter) return;
                    showPdf(file);
                }, throwable -> {
                    hideProgressDialog();
                    Tips.RequestError(this, throwable);
                }));
    }

    private void showPdf(File file) {
        closePdf();
        try {
            mPdfFd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mPdfFd);
        } catch (Exception e) {
            e.printStackTrace();
            closePdf();
            ToastUtil.show("文档打开失败");
            return;
        }
        int count = mPdfRenderer.getPageCount();
        mViews.viewPagerPdf.setAdapter(new PdfPageAdapter(count));
        mViews.tvIndicator.setText(count == 0 ? "" : "1/" + count);
        mViews.viewPagerPdf.clearOnPageChangeListeners();
        mViews.viewPagerPdf.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViews.tvIndicator.setText((position + 1) + "/" + count);
            }
        });
        mHandler.removeCallbacks(mPdfTick);
        mHandler.postDelayed(mPdfTick, 1000);
    }

    /** 上报 PDF 阅读时长 */
    private void savePdfTime() {
        if (mPdfChapter == null || mPdfUnreported == 0 || TextUtils.isEmpty(mCurriculum.getCourseUserId())) return;
        JsonObject json = reportJson(mPdfChapter);
        json.addProperty("lastPlayPdfSeconds", mPdfSeconds);
        json.addProperty("playTime", mPdfUnreported);
        mPdfUnreported = 0;
        RetrofitStudyTimeService.sCollectionType = RetrofitStudyTimeService.sCollectionTypeVideo;
        addDisposable(RetrofitStudyTimeService.getNetService().pdfSaveStudyTime(encrypt(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() != 200) showBindToast(response.getErrorInfo());
                }, Throwable::printStackTrace));
    }

    private void stopPdf() {
        mHandler.removeCallbacks(mPdfTick);
        savePdfTime();
        mPdfChapter = null;
    }

    private void closePdf() {
        try {
            if (mPdfRenderer != null) mPdfRenderer.close();
            if (mPdfFd != null) mPdfFd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPdfRenderer = null;
        mPdfFd = null;
    }

    private class PdfPageAdapter extends PagerAdapter {
        private final int mCount;

        PdfPageAdapter(int count) {
            mCount = count;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ItemCurriculumPdfBinding item = ItemCurriculumPdfBinding.inflate(getLayoutInflater(), container, false);
            if (mPdfRenderer != null) {
                PdfRenderer.Page page = mPdfRenderer.openPage(position);
                int width = Math.max(1, getResources().getDisplayMetrics().widthPixels);
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                item.ivImg.setImageBitmap(bitmap);
            }
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    // ------------------------------- chapters --------------------------------

    /**
     * @param pre true for the chapter studied before the current one
     * @return the current (or previous) chapter, an empty one when there is none
     */
    public CurriculumChapter getStudyChapter(boolean pre) {
        CurriculumChapter chapter = null;
        if (mTreeInfoFragment != null && mTreeInfoFragment.mChapterAdapter != null) {
            ChapterAdapter adapter = mTreeInfoFragment.mChapterAdapter;
            chapter = pre ? adapter.getPreCurriculumChapter() : adapter.getCurriculumChapter();
        }
        return chapter == null ? new CurriculumChapter() : chapter;
    }

    /** The leaf chapters (not practice) in catalogue order. */
    private List<CurriculumChapter> getLeafChapters() {
        List<CurriculumChapter> leaves = new ArrayList<>();
        if (mTreeInfoFragment == null || mTreeInfoFragment.mChapterAdapter == null) return leaves;
        for (BaseNode node : mTreeInfoFragment.mChapterAdapter.getData()) {
            if (node instanceof CurriculumChapter && ((CurriculumChapter) node).getParent() == null) {
                collectLeaves((CurriculumChapter) node, leaves);
            }
        }
        return leaves;
    }

    private void collectLeaves(CurriculumChapter chapter, List<CurriculumChapter> leaves) {
        if (chapter.getChildList() == null || chapter.getChildList().isEmpty()) {
            if (!"4".equals(chapter.getMaterialType())) leaves.add(chapter);
            return;
        }
        for (CurriculumChapter child : chapter.getChildList()) collectLeaves(child, leaves);
    }

    /** 上一节/下一节 */
    private void stepChapter(int step) {
        if (mFrom == 1 && !LoginManager.Companion.getIntance().isCanOwnLook() && TextUtils.isEmpty(mCurriculum.getCourseUserId())) {
            ToastUtil.show("课程暂不支持自主学习,请联系管理员去创建培训吧!");
            return;
        }
        List<CurriculumChapter> leaves = getLeafChapters();
        if (leaves.isEmpty()) return;
        CurriculumChapter current = mTreeInfoFragment.mChapterAdapter.getCurriculumChapter();
        int index = current == null ? (step > 0 ? 0 : -1) : leaves.indexOf(current) + step;
        if (index < 0 || index >= leaves.size()) {
            ToastUtil.show(step > 0 ? "已经是最后一节" : "已经是第一节");
            return;
        }
        loadMaterial(leaves.get(index));
    }

    /** Same as a tap on a chapter row: load its material, make it current and let the observer show it. */
    private void loadMaterial(CurriculumChapter chapter) {
        ChapterAdapter adapter = mTreeInfoFragment.mChapterAdapter;
        addDisposable(RetrofitService.getNetService().getMaterialInfo(chapter.getMaterialSnapshotId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200 && response.getData() != null) {
                        adapter.setPreCurriculumChapter(adapter.getCurriculumChapter());
                        adapter.setCurriculumChapter(chapter);
                        adapter.notifyDataSetChanged();
                        chapter.setSourceId(response.getData().getSourceId());
                        LiveEventBus.get("mKeyVideoId", MaterialInfo.class).post(response.getData());
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> Tips.RequestError(this, throwable)));
    }

    @OnClick({R.id.iv_full_half, R.id.tv_tab3, R.id.tv_tab4})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_full_half) {
            setFullScreen(!mFullScreen);
        } else if (id == R.id.tv_tab3) {
            stepChapter(-1);
        } else if (id == R.id.tv_tab4) {
            stepChapter(1);
        }
    }

    private void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mMediaBottomContainer.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        mTopBarContainer.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        mTopBarDivider.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams params = mMediaContainer.getLayoutParams();
        params.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : mMediaHeight;
        mMediaContainer.setLayoutParams(params);
        mIvFullHalf.setImageResource(fullScreen ? R.drawable.ic_video_play_half : R.drawable.ic_video_play_full);
    }

    @Override
    public void onBackPressed() {
        if (mFullScreen) {
            setFullScreen(false);
            return;
        }
        if (mPlayerFragment != null && mPlayerFragment.isAdded() && !mPlayerFragment.isCanBackPressed()) return;
        super.onBackPressed();
    }

    /** Back at the front (e.g. from a chapter's practice): the chapters take the progress the server now has. */
    @Override
    protected void onRestart() {
        super.onRestart();
        addDisposable(RetrofitService.getNetService().getCurriculumDetails(String.valueOf(mCurriculum.getId()),
                        mCurriculum.getSnapshotId(), mCurriculum.getCourseUserId(), mFrom, relationshipId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Curriculum data = response.getData();
                    if (response.getStatusCode() != 200 || data == null || data.getCoursewareVoList() == null
                            || mTreeInfoFragment == null || mTreeInfoFragment.mChapterAdapter == null) return;
                    List<CurriculumChapter> now = new ArrayList<>();
                    for (CurriculumChapterWrapper wrapper : data.getCoursewareVoList()) {
                        if (wrapper != null && wrapper.getCourseOutlineList() != null) now.addAll(wrapper.getCourseOutlineList());
                    }
                    for (BaseNode node : mTreeInfoFragment.mChapterAdapter.getData()) {
                        if (node instanceof CurriculumChapter) takeProgress((CurriculumChapter) node, now);
                    }
                    mTreeInfoFragment.mChapterAdapter.notifyDataSetChanged();
                }, Throwable::printStackTrace));
    }

    /** The chapter and those under it (shown or folded) take their progress from the same chapters in now. */
    private void takeProgress(CurriculumChapter chapter, List<CurriculumChapter> now) {
        for (CurriculumChapter fresh : now) {
            if (fresh.getId() == chapter.getId()) chapter.setLearningProgress(fresh.getLearningProgress());
        }
        if (chapter.getChildList() != null) {
            for (CurriculumChapter child : chapter.getChildList()) takeProgress(child, now);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 人脸验证未完成就回到页面时重新提示
        if (midway == 1 && mMyDialog3 != null && !mMyDialog3.isShowing()) mMyDialog3.show();
        if (mPdfChapter != null && mPdfRenderer != null) {
            mHandler.removeCallbacks(mPdfTick);
            mHandler.postDelayed(mPdfTick, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mPdfTick);
        savePdfTime();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mMyDialog3 != null) mMyDialog3.dismiss();
        closePdf();
        mTvBook.destroy();
        super.onDestroy();
    }
}
