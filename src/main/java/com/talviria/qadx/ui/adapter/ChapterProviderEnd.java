/*
 * Binds and handles taps on leaf rows of the chapter tree: one material or practice per row.
 * convert sets the progress bar, status texts, colors and material icon. When the row is the
 * adapter's current chapter, it overrides them with the playing or in-progress style. A tap passes
 * an access check and may show a watch reminder first. It then either opens a practice, as a
 * native screen or a web page, or asks the server for material info. A good response makes the
 * tapped chapter current and posts the info on the event bus for the activity. mfrom, shared by
 * both paths, switches between the not-yet-joined display (1) and real progress.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.listener.DoWorkCall;
import com.talviria.qadx.manager.CurriculumManager;
import com.talviria.qadx.manager.LoginManager;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.CurriculumChapter;
import com.talviria.qadx.model.MaterialInfo;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity;
import com.talviria.qadx.ui.activity.topic.DailyPracticeActivity;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import static android.content.Context.MODE_PRIVATE;

public class ChapterProviderEnd extends BaseNodeProvider {

    /**
     * One shared Gson instance, used only by tojson.
     */
    private static final Gson mGson = new Gson();
    /**
     * 1 makes every row look unstarted whatever its progress, and makes taps go through the access
     * and reminder checks. The reminder callback can change this value, which changes how later
     * binds look.
     */
    private int mfrom;
    public ChapterProviderEnd(int from) {
        mfrom = from;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
        if (baseNode instanceof CurriculumChapter) {
            CurriculumChapter chapter = (CurriculumChapter) baseNode;
            ProgressBar progressBar = baseViewHolder.getView(R.id.progress_bar_new);
            TextView tv_status = baseViewHolder.getView(R.id.unfinished);
            TextView state = baseViewHolder.getView(R.id.state);
            // This cast assumes the provider only lives inside CurriculumDetailsActivity. Its
            // relationshipId decides whether titles get recolored.
            CurriculumDetailsActivity curriculumDetailsActivity = (CurriculumDetailsActivity) getContext();
            if (mfrom == 1){
                progressBar.setProgress(0);
                tv_status.setTextColor(Color.parseColor("#D8D8D8"));
                state.setTextColor(Color.parseColor("#D8D8D8"));
                state.setText("未学习");
                tv_status.setText("未完成0%");
                progressBar.setProgressDrawable(CompatHelper.getDrawable(R.drawable.my_progressbar_green));
            }else {
                // Progress is a fraction in [0,1] scaled to a percentage, so 0.35 sets the bar to
                // 35.
                progressBar.setProgress(Double.valueOf(chapter.getLearningProgress() * 100).intValue());
                if (chapter.getLearningProgress() <= 0) {
                    tv_status.setTextColor(Color.parseColor("#D8D8D8"));
                    state.setTextColor(Color.parseColor("#D8D8D8"));
                    state.setText("未学习");
                    tv_status.setText("未完成0%");
                    progressBar.setProgressDrawable(CompatHelper.getDrawable(R.drawable.my_progressbar_green));
                } else{
                    // Only exactly 1.0 counts as complete. Any value between 0 and 1 falls through
                    // to the unfinished red style.
                    if (chapter.getLearningProgress() == 1) {
                        tv_status.setTextColor(Color.parseColor("#52DEBF"));
                        state.setTextColor(Color.parseColor("#52DEBF"));
                        state.setText("已完成");
                        tv_status.setText("已完成100%");
                        progressBar.setProgressDrawable(CompatHelper.getDrawable(R.drawable.my_progressbar_green));
                    } else {
                        tv_status.setTextColor(Color.parseColor("#FF525D"));
                        state.setTextColor(Color.parseColor("#FF525D"));
                        state.setText("未完成");
                        // The text shows the percentage left: for 0.35 that is 100 - 35 = 65.
                        tv_status.setText("未完成" + (100 - new Double(chapter.getLearningProgress() * 100).intValue()) + "%");
                        progressBar.setProgressDrawable(CompatHelper.getDrawable(R.drawable.my_progressbar_red));
                    }
                }
            }
            baseViewHolder.setText(R.id.tv_title, chapter.getName());
        // This second pass runs after the base style is set. For the current chapter it overwrites
        // colors, texts and drawable.
        if (this.getAdapter() instanceof ChapterAdapter) {//按学习进度显示颜色
            // This is a reference check, so it only matches when the bound node is the same object
            // stored by getMaterialInfo.
            if (chapter ==((ChapterAdapter) this.getAdapter()).getCurriculumChapter()) {
                // With mfrom 1 the current chapter always shows the playing style at 0%, whatever
                // its stored progress.
                if (mfrom ==1){
                    tv_status.setTextColor(Color.parseColor("#D8D8D8"));
                    state.setTextColor(Color.parseColor("#018EFF"));
                    tv_status.setText("未完成0%");
                    state.setText("播放中");
                    progressBar.setProgressDrawable(CompatHelper.getDrawable(R.drawable.my_progressbar));
                    baseViewHolder.setTextColorRes(R.id.tv_title,R.color.blue_409eff);
                }else {
                    if (chapter.getLearningProgress() == 1) {
                        tv_status.setTextColor(Color.parseColor("#52DEBF"));
                        state.setTextColor(Color.parseColor("#52DEBF"));
                        tv_status.setText("已完成" + new Double(chapter.getLearningProgress() * 100).intValue() + "%");
                        state.setText("已完成");
                        progressBar.setProgressDrawable(CompatHelper.getDrawable(R.drawable.my_progressbar_green));
                    } else {
                        tv_status.setTextColor(Color.parseColor("#018EFF"));
                        state.setTextColor(Color.parseColor("#018EFF"));
                        tv_status.setText("进行中" + new Double(chapter.getLearningProgress() * 100).intValue() + "%");
                        state.setText("进行中");
                        progressBar.setProgressDrawable(CompatHelper.getDrawable(R.drawable.my_progressbar));
                    }
                    // Title colors change only when the activity has no relationshipId. Otherwise
                    // the title keeps whatever color the layout or an earlier bind gave it.
                    if (curriculumDetailsActivity.relationshipId == null){
                        baseViewHolder.setTextColorRes(R.id.tv_title,R.color.blue_409eff);
                    }
                }
            } else {
                if (curriculumDetailsActivity.relationshipId == null){
                    baseViewHolder.setTextColorRes(R.id.tv_title,R.color.gray_909399);
                }
            }
            // Material types 1, 2, 3 and 5 each have their own icon. Any other value, including
            // practice type 4 and null, gets the practice icon.
            if (TextUtils.equals(chapter.getMaterialType(),"1")){
                baseViewHolder.setImageResource(R.id.iv_icon,R.mipmap.videovideo);
            }else if (TextUtils.equals(chapter.getMaterialType(),"2")){
                baseViewHolder.setImageResource(R.id.iv_icon,R.mipmap.recording);
            }else if (TextUtils.equals(chapter.getMaterialType(),"3")){
                baseViewHolder.setImageResource(R.id.iv_icon,R.mipmap.graphic);
            }else if (TextUtils.equals(chapter.getMaterialType(),"5")){
                baseViewHolder.setImageResource(R.id.iv_icon,R.mipmap.pdf);
            }else{
                baseViewHolder.setImageResource(R.id.iv_icon,R.mipmap.practice);
            }
        }



        }
    }

    /**
     * Taps go through when the login manager allows self-study or when mfrom is not 1. Otherwise a
     * toast explains that self-study is not available.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        if (LoginManager.Companion.getIntance().isCanOwnLook() || mfrom !=1 ){
            if (getContext() instanceof CurriculumDetailsActivity){
                CurriculumDetailsActivity curriculumDetailsActivity = (CurriculumDetailsActivity) getContext();
                // With mfrom 1, no courseUserId on the course and the reminder not yet shown, the
                // reminder dialog runs first. Its callback sets mfrom to the Object it gets, cast
                // to int, and then continues the tap.
                if (mfrom ==1 && TextUtils.isEmpty(curriculumDetailsActivity.mCurriculum.getCourseUserId()) && !curriculumDetailsActivity.isShowWatchClassRemind){
                    CurriculumManager.Companion.getIntance().showWatchClassRemind(this.context, curriculumDetailsActivity.mCurriculum, new DoWorkCall() {
                        @Override
                        public void doFinish(Object o) {
                            mfrom = (int)o;
                            handleClick(view,data);
                        }
                    });
                    // Returning here means handleClick runs only from the reminder callback, never
                    // twice for one tap.
                    return;
                }
            }
            handleClick(view,data);
        }else{
            Toast.makeText(getContext(),"课程暂不支持自主学习,请联系管理员去创建培训吧!",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Material type "4" is a practice and goes down the practice branch. Every other type loads
     * material info, unless the chapter is already current and no hour limit applies.
     */
    private void handleClick(View view,BaseNode data){
        if (data instanceof CurriculumChapter) {
            CurriculumChapter chapter = (CurriculumChapter) data;
            if (!TextUtils.equals(chapter.getMaterialType(), "4")) {
            if (view.getContext() instanceof BaseActivity && this.getAdapter() instanceof ChapterAdapter) {
                ChapterAdapter adapter = (ChapterAdapter) this.getAdapter();
                if (getContext() instanceof CurriculumDetailsActivity){
                    CurriculumDetailsActivity curriculumDetailsActivity = (CurriculumDetailsActivity) getContext();
                    // A positive hour limit on the activity's cheating settings makes even the
                    // current chapter reload its material info.
                    if (curriculumDetailsActivity.mCheatingBase!=null &&curriculumDetailsActivity.mCheatingBase.getHourLimit() > 0){
                        getMaterialInfo((BaseActivity) view.getContext(), chapter, adapter);
                        return;
                    }
                }
                // A tap on the chapter that is already current does nothing when there is no hour
                // limit.
                if (chapter == adapter.getCurriculumChapter()) {
                 return;
                }

                getMaterialInfo((BaseActivity) view.getContext(), chapter, adapter);
            }
        }else{
            try {
                // The token is URL-encoded as UTF-8 so reserved characters can sit inside the
                // query string.
                String encodedToken = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");
                String url = WebViewHelper.getBaseUrl() + "practice?practiceId=" + chapter.getMaterialId() + "&fromType=1" + "&token=" + encodedToken;
                if (view.getContext() instanceof CurriculumDetailsActivity){
                    CurriculumDetailsActivity curriculumDetailsActivity = (CurriculumDetailsActivity) view.getContext();
                    // A stored tryToSwitch value of 2 opens the native DailyPracticeActivity. Any
                    // other value, including the default 0, opens the practice URL in the web
                    // view. Both get the same progress JSON.
                    SharedPreferences sp =view.getContext().getSharedPreferences("tryToSwitch",MODE_PRIVATE);
                    int tryToSwitch = sp.getInt("tryToSwitch",0);
                    // The progress JSON is built from the activity's course, relationshipId and
                    // classId, with both leading arguments set to 1.
                    String json = ChapterProviderEnd.tojson(1, 1, curriculumDetailsActivity.mCurriculum, chapter, curriculumDetailsActivity.relationshipId, curriculumDetailsActivity.classId);
                    if (tryToSwitch ==2) {
                        Intent intent = new Intent(view.getContext(), DailyPracticeActivity.class);
                        intent.putExtra("practiceId", chapter.getMaterialId());
                        intent.putExtra("path",2);
                        intent.putExtra("json",json);
                        view.getContext().startActivity(intent);
                    }else {
                        MyWebViewActivity.actionStart(view.getContext(), url, "", 1, json);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }
    }

    /**
     * The request is registered with the activity's disposables, and its result is handled on the
     * main thread. On status 200 the old current chapter becomes the previous one and the tapped
     * chapter becomes current. All rows are then rebound so the highlight moves. Finally the
     * source id is copied onto the chapter and the MaterialInfo is posted under "mKeyVideoId". Any
     * other status shows the server's error text, and a thrown error shows the generic
     * request-error tip.
     */
    private void getMaterialInfo(BaseActivity activity, CurriculumChapter chapter, ChapterAdapter adapter) {
        activity.addDisposable(
                RetrofitService.getNetService().getMaterialInfo(chapter.getMaterialSnapshotId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(materialInfoCommonResponse -> {
                            if (materialInfoCommonResponse.getStatusCode() == 200) {
                                adapter.setPreCurriculumChapter(adapter.getCurriculumChapter());
                                adapter.setCurriculumChapter(chapter);
                                adapter.notifyDataSetChanged();
                                chapter.setSourceId(materialInfoCommonResponse.getData().getSourceId());
                                //通知activity获取视频id
                                LiveEventBus.get("mKeyVideoId", MaterialInfo.class).post(materialInfoCommonResponse.getData());
                            } else {
                                activity.showBindToast(materialInfoCommonResponse.getErrorInfo());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Tips.RequestError(activity);
                        })

        );
    }

    /**
     * Builds the progress payload from the course and chapter ids plus the terminal type. A
     * classId of 0 is stored as null in the map. The map is serialized twice: once for the log and
     * once for the return value.
     */
    public static String tojson(int actorType, int objType, Curriculum mCurriculum, CurriculumChapter chapter, String relationshipId, int classId) {

        Map<String, Object> map = new HashMap<>();
        //classId
        map.put("classId", classId == 0 ? null : classId);
        //id
        map.put("taskId",mCurriculum.getId());
        //大纲表id
        map.put("courseOutlineId", chapter.getId());
        //课程关联快照的id
        map.put("courseUserId", mCurriculum.getCourseUserId());
        //课程快照id
        map.put("courseSnapshotId", mCurriculum.getSnapshotId());
        //素材类型
        map.put("materialType", chapter.getMaterialType());
        //终端类型
        map.put("terminalType","android");
        Log.e("saveStuProgress",mGson.toJson(map));

        return mGson.toJson(map);
    }


    /**
     * 2 matches the type ChapterAdapter gives every chapter without children.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_list_chapter_end;
    }
}
