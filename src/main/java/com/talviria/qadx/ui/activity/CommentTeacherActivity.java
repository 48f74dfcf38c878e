/*
 * Shows five fixed teacher-rating questions for one class, whose id and name come from intent
 * extras, in one of two modes chosen by the boolean "type" extra. In read-only mode it clears the
 * adapter's mClickable flag, loads the user's saved evaluation and copies its five scores onto the
 * list by position. In submit mode the button checks that every item has a nonzero level, then
 * posts the five levels as JSON. On success it requests the points popup and finishes with
 * RESULT_OK. List index is the shared contract: positions 0 to 4 map to satisfaction,
 * contentSuitability, teachingMethod, teachingAttitude and teachingEffectiveness in both loading
 * and saving.
 */
package com.talviria.qadx.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.CommentContentBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.CommentTeacherAdapter;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentTeacherActivity extends BaseActivity {


    RecyclerView recyc;
    TextView tvComment;
    TextView tvName;

    /**
     * The adapter is built in a field initializer with this same list instance, so later add calls
     * and level changes reach it once it is notified.
     */
    List<CommentContentBean> list=new ArrayList<>();
    CommentTeacherAdapter adapter=new CommentTeacherAdapter(R.layout.item_comment_teacher,list);

    String className;

    /**
     * True means the user already submitted: the screen only displays the saved scores and its
     * button closes the activity.
     */
    boolean isCommented=false;
    int classId=0;

    private final Gson mGson = new Gson();

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_teacher;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.comment_teacher;
    }


    @Override
    protected void initViews() {

        // Missing extras fall back to false and 0, so a bare intent opens the submit mode for
        // classId 0.
        isCommented=getIntent().getBooleanExtra("type",false);
        classId=getIntent().getIntExtra("data",0);
        className=getIntent().getStringExtra("datatwo");

        recyc = findViewById(R.id.recyc);
        tvComment = findViewById(R.id.tvComment);
        tvName = findViewById(R.id.tvName);
        tvName.setText(className);

        // The order of these five items fixes what each index means in getClassStuEvaluation and
        // saveClassStuEvaluation; reordering here needs the same change in both.
        list.add(new CommentContentBean("板书/课件满意度？"));
        list.add(new CommentContentBean("您觉得内容适宜性怎么样？"));
        list.add(new CommentContentBean("您觉得老师的教学方法如何？"));
        list.add(new CommentContentBean("您觉得老师的教学态度如何？"));
        list.add(new CommentContentBean("您觉得老师的教学效果如何？"));

        recyc.setAdapter(adapter);
        recyc.setLayoutManager(new LinearLayoutManager(this));

        if(isCommented){  //已评论
            adapter.mClickable = false;
            getClassStuEvaluation();
            tvComment.setText("关闭");
            tvComment.setOnClickListener(v -> {
                finish();
            });
        }else{  //未评论
            tvComment.setOnClickListener(v -> {
                // A level of 0 counts as unanswered; one unrated item among five stops the submit
                // with a toast and sends nothing.
                for(CommentContentBean bean :list){
                    if(bean.level==0){
                        showBindToast("请完成全部教师评论项后再提交");
                        return;
                    }
                }
                saveClassStuEvaluation();
            });
        }

    }

    /*积分面板*/
    private void leaderboard(String type) {
        showProgressDialog("评论提交中...");
        // Only observeOn is applied here, so the request runs on whatever thread the service
        // observable uses.
        addDisposable(RetrofitService.getNetService().integralPopupWindow(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            hideProgressDialog();
                            // Only a 200 status sets RESULT_OK and closes the screen; any other
                            // status just hides the dialog and leaves the activity open.
                            if (response.getStatusCode() == 200) {
                                if(response.getData()!=null){
                                    response.getData().isPrompt();
                                }
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                            hideProgressDialog();
                            Tips.RequestError(getActivity());
                        }
                ));
    }


    /**
     * 描述：查看选课-班级评价
     */
    private void getClassStuEvaluation() {
        // With no login data the request is skipped and all levels stay 0.
        if (BaseApplication.getContext().getDataLogin() == null) return;
        addDisposable(RetrofitService.getNetService().getClassStuEvaluation(classId+"",BaseApplication.getContext().getDataLogin().getUser().getId()+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {

                        // Scores are copied as-is into the five positions set up in initViews,
                        // then one full refresh redraws them.
                        list.get(0).level=response.getData().getSatisfaction();
                        list.get(1).level=response.getData().getContentSuitability();
                        list.get(2).level=response.getData().getTeachingMethod();
                        list.get(3).level=response.getData().getTeachingAttitude();
                        list.get(4).level=response.getData().getTeachingEffectiveness();
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    Tips.RequestError(getActivity());
                    throwable.printStackTrace();
                }));
    }

    /**
     * 描述：保存选课-班级评价
     */
    private void saveClassStuEvaluation() {
        if (BaseApplication.getContext().getDataLogin() == null) return;
        // Each key becomes a JSON field name when Gson serializes the map.
        Map parmap = new HashMap();
        parmap.put("appKey", "YOUR_APP_KEY");
        parmap.put("orgId", BaseApplication.getContext().getDataLogin().getCurrentOrg());
        parmap.put("classId", classId);
        parmap.put("userId", BaseApplication.getContext().getDataLogin().getUser().getId());
        parmap.put("satisfaction", list.get(0).level);
        parmap.put("contentSuitability", list.get(1).level);
        parmap.put("teachingMethod", list.get(2).level);
        parmap.put("teachingAttitude", list.get(3).level);
        parmap.put("teachingEffectiveness", list.get(4).level);
        parmap.put("creator", BaseApplication.getContext().getDataLogin().getUser().getId());
        // The submit time is formatted from the device clock with the shared CompatHelper
        // date-time format.
        parmap.put("createTime", CompatHelper.DATE_FORMAT_DATE_TIME.format(System.currentTimeMillis()));
        String myRaw = mGson.toJson(parmap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), myRaw);
        addDisposable(RetrofitService.getNetService().saveClassStuEvaluation(body )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only on 200 does it show the success toast and call leaderboard, which shows
                    // its own progress dialog and finishes the screen; other statuses give no
                    // feedback.
                    if (response.getStatusCode() == 200) {
                        showBindToast("评论成功");
                        leaderboard("training_evaluated");
                    }
                }, throwable -> {
                    Tips.RequestError(getActivity());
                    throwable.printStackTrace();
                }));
    }
}
