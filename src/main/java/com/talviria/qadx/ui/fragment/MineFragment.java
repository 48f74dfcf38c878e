/*
 * Runs the profile tab: it binds the profile views, sends each tap to a screen, and on every
 * resume refreshes the follow count, the visibility of the choice-exam row and the user's name and
 * organisation. A request is sent only when the application holds a non-empty token. Success runs
 * on the main thread, and each subscription is passed to addDisposable. The phone and orgName
 * fields stay null until the user-info response arrives, and are then passed to SettingActivity.
 * Tapping the archives row first asks the server whether the archive was filled in, and the answer
 * picks which files screen opens.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.UserInfoModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.AnswerExercisesActivity;
import com.talviria.qadx.ui.activity.AttentionActivity;
import com.talviria.qadx.ui.activity.MyArchivesActivity;
import com.talviria.qadx.ui.activity.MyBookActivity;
import com.talviria.qadx.ui.activity.MyCertificateActivity;
import com.talviria.qadx.ui.activity.PerfectArchivyActivity2;
import com.talviria.qadx.ui.activity.SettingActivity;
import com.talviria.qadx.ui.activity.integral.MyPointsActivity;
import com.talviria.qadx.ui.activity.personalInformation.MyFilesActivity;
import com.talviria.qadx.ui.activity.personalInformation.MyFilesActivity2;
import com.talviria.qadx.ui.activity.personalInformation.PersonalInformationActivity;
import com.talviria.qadx.ui.activity.quizzes.WillSampleManagementActivity;
import com.talviria.qadx.ui.view.CircleImageView;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The same fragment instance is the click listener for every clickable view, so onClick tells taps
 * apart only by view id.
 */
public class MineFragment extends BaseFragmentExt implements View.OnClickListener {

    private ImageView img_setting;
    private LinearLayout ll_no_role;
    private RelativeLayout rl_archives;
    private RelativeLayout rl_certificate;
    private RelativeLayout rl_book;
    private RelativeLayout rl_choice_exam,rl_answer_exercise;
    private RelativeLayout my_points;
    /**
     * Starts as an empty list and is replaced by the server's list each time getUserInfo runs.
     */
    List<String> partNames = new ArrayList<>();
    private CircleImageView img_head;
    private TextView tv_collection, tv_attention, tv_name, tv_enterprise;

    /**
     * Used only to turn the follow-list request parameters into a JSON string.
     */
    private Gson mGson = new Gson();

    private ImageView img_notice;
    /**
     * These four fields are filled by getUserInfo and stay null until the first user-info response
     * with status 200.
     */
    String phone;
    String userName;
    String orgName;
    String idCard;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initViews(View view) {
        // Each view is looked up before its listener is set, because onClick and the refresh
        // methods use these fields directly.
        img_setting = view.findViewById(R.id.img_setting);
        rl_answer_exercise=view.findViewById(R.id.rl_answer_exercise);
        rl_answer_exercise.setOnClickListener(this);
        img_setting.setOnClickListener(this);
        img_notice = view.findViewById(R.id.img_notice);
        img_notice.setOnClickListener(this);
        rl_book = view.findViewById(R.id.rl_book);
        rl_certificate = view.findViewById(R.id.rl_certificate);
        rl_book.setOnClickListener(this);
        rl_choice_exam = view.findViewById(R.id.rl_choice_exam);
        rl_choice_exam.setOnClickListener(this);
        rl_archives = view.findViewById(R.id.rl_archives);
        rl_archives.setOnClickListener(this);
        rl_certificate.setOnClickListener(this);
        img_head = view.findViewById(R.id.img_head);
        // The avatar is loaded once, from the cached login data, when the views are created;
        // getUserInfo does not reload it.
        ImageLoaderKt.loadImageCircle(img_head, BaseApplication.getContext().getDataLogin().getUser().getHeadPath());
        img_head.setOnClickListener(this);
        tv_collection = view.findViewById(R.id.tv_collection);
        tv_collection.setOnClickListener(this);
        tv_attention = view.findViewById(R.id.tv_attention);
        tv_attention.setOnClickListener(this);
        tv_name = view.findViewById(R.id.tv_name);
        tv_enterprise = view.findViewById(R.id.tv_enterprise);
        ll_no_role = view.findViewById(R.id.ll_no_role);
        ll_no_role.setOnClickListener(this);
        my_points = view.findViewById(R.id.my_points);
        my_points.setOnClickListener(this);
    }

    private void updateItemChoiceExam(boolean appAuthorityMenu) {
        // GONE removes the row from the layout entirely, so the rows below move up instead of
        // leaving a gap.
        rl_choice_exam.setVisibility(appAuthorityMenu ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("orgName", orgName);
                // The extra holds the count of organisations from the cached login data, sent as a
                // String rather than an int.
                intent.putExtra("size", String.valueOf(BaseApplication.getContext().getDataLogin().getOrgList().size()));
                startActivity(intent);
                break;
            case R.id.my_points:
                startActivity(new Intent(getActivity(), MyPointsActivity.class));
                break;
            // The avatar and the no-role block both open the same personal-information screen.
            case R.id.img_head:
            case R.id.ll_no_role:
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            case R.id.tv_attention:
                startActivity(new Intent(getActivity(), AttentionActivity.class));
                break;
            case R.id.rl_book:
                MyBookActivity.actionStart(getContext());
                break;
            case R.id.rl_certificate:
                MyCertificateActivity.actionStart(getContext());
                break;
            case R.id.rl_archives:
                // This does not open a screen directly; it waits for the server's answer in
                // whetherOrNotPerfect.
                whetherOrNotPerfect();
                break;
            case R.id.rl_choice_exam:
                startActivity(new Intent(getActivity(), WillSampleManagementActivity.class));
                break;
            case R.id.rl_answer_exercise:
                startActivity(new Intent(getActivity(), AnswerExercisesActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The follow count is refreshed first. The choice-exam row is then set from cached data,
        // so it shows correctly before any network reply.
        getAttentionData();
        // Looks for the organisation whose rootOrgId equals the current org. The row is shown only
        // if that organisation's appSystem list is non-null and non-empty. For example, a match
        // with two app systems shows the row, and a match with a null list hides it. If no
        // organisation matches, the row keeps its previous visibility; if several match, the last
        // one decides.
        for (int i = 0; i < BaseApplication.getContext().getDataLogin().getOrgList().size(); i++) {
            if (BaseApplication.getContext().getDataLogin().getOrgList().get(i).getRootOrgId() == BaseApplication.getContext().getDataLogin().getCurrentOrg()) {
                boolean showChoiceExam = BaseApplication.getContext().getDataLogin().getOrgList().get(i).getAppSystem() != null && BaseApplication.getContext().getDataLogin().getOrgList().get(i).getAppSystem().size() > 0;
                updateItemChoiceExam(showChoiceExam);
            }
        }
        // The observer is tied to this fragment's lifecycle. On a root-org change it switches the
        // current org, saves the whole login object again, and then re-runs the same visibility
        // check against the new org.
        LiveEventBus.get("mKeyRootOrgIdChanged", Integer.class).observe(this, integer -> {
            BaseApplication.getContext().getDataLogin().setCurrentOrg(integer);
            // The context can be null when the fragment is detached; in that case the new org is
            // kept only in memory.
            if (getContext() != null) {
                SharedPreferences edit = getContext().getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
                // The login data is stored as JSON under "loginData" in the private "AccountInfo"
                // preferences, so the chosen organisation also holds in later sessions.
                edit.edit().putString("loginData", JsonUtil.getGson().toJson(BaseApplication.getContext().getDataLogin())).apply();
            }
            for (int i = 0; i < BaseApplication.getContext().getDataLogin().getOrgList().size(); i++) {
                if (BaseApplication.getContext().getDataLogin().getOrgList().get(i).getRootOrgId() == BaseApplication.getContext().getDataLogin().getCurrentOrg()) {
                    boolean showChoiceExam = BaseApplication.getContext().getDataLogin().getOrgList().get(i).getAppSystem() != null && BaseApplication.getContext().getDataLogin().getOrgList().get(i).getAppSystem().size() > 0;
                    updateItemChoiceExam(showChoiceExam);
                }
            }
        });
        // Without a token, the name and organisation keep whatever text they already show.
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            addDisposable(RetrofitService.getNetService().getUserInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Only status 200 updates the fields; any other status shows the server's
                        // error text in a toast.
                        if (response.getStatusCode() == 200) {
                            getUserInfo(response);
                        } else {
                            showBindToast(response.getErrorInfo());
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        // A network failure shows the shared request-error tip instead of changing
                        // the views.
                        Tips.RequestError(getActivity());
                    }));
        }
    }

    /**
     * Copies the profile fields so later clicks can use them, and shows the name and organisation.
     */
    private void getUserInfo(UserInfoModel response) {
        phone = response.getData().getPhone();
        userName = response.getData().getUserName();
        orgName = response.getData().getOrgName();
        idCard = response.getData().getIdCard();
        tv_enterprise.setText(orgName);
        // The bordered background is applied only once an organisation name has arrived, so an
        // empty label has no border before that.
        tv_enterprise.setBackground(getResources().getDrawable(R.drawable.shape_border_black));
        partNames = response.getData().getPartNames();
        tv_name.setText(userName);
    }

    /**
     * 关注列表
     */
    private void getAttentionData() {
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page of follow-type "1" with ten items; only the total from the
        // response is used, not the items.
        params.put("attentioType", "1");
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        params.put("relationId", "");
        String gson = mGson.toJson(params);
        // The parameters are sent as a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson);
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            // The progress dialog is hidden in both the success and the error callback, so it
            // never stays open after the request ends.
            showProgressDialog("");
            addDisposable(RetrofitService.getNetService().getUserAttention(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        hideProgressDialog();
                        if (response.getStatusCode() == 200) {
                            // A total of 3, for example, makes the label read the follow text
                            // followed by "(3)".
                            int total = response.getData().getTotal();
                            tv_attention.setText("我的关注(" + total + ")");
                        }
                    }, throwable -> {
                        hideProgressDialog();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                    }));
        }
    }

    private void getAppAuthorityMenu() {
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            addDisposable(RetrofitService.getNetService().getAppAuthorityMenu()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Gson gson = JsonUtil.getGson();
                        JsonParser parser = JsonUtil.getParser();
                        JsonElement element = parser.parse(gson.toJson(response));
                        JsonObject jsonObject = element.getAsJsonObject();
                        if (jsonObject.has("statusCode")
                                && jsonObject.get("statusCode").getAsInt() == 200
                                && jsonObject.has("data")) {
                            boolean data = jsonObject.get("data").getAsBoolean();
                            updateItemChoiceExam(data);
                        }
                    }, Throwable::printStackTrace));
        }
    }

    private void checkChoiceExam(int orgId) {
    }

    /**
     * Subscribes on the IO scheduler and handles the result on the main thread. Status 200 stores
     * the archive in the static MyArchivesActivity.archive field, for that screen to read, and
     * then picks one of three outcomes.
     */
    public void archives() {
        addDisposable(RetrofitService.getNetService().archives()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        MyArchivesActivity.archive = response.getData();
                        // A perfectStatus of 0 means the archive is not complete, so the fill-in
                        // form opens with the name and phone filled in where the server provided
                        // them.
                        if (response.getData().getPerfectStatus() == 0) {
                            Intent intent = new Intent(getActivity(), PerfectArchivyActivity2.class);
                            // A missing infoVO or an empty value is sent as "" rather than left
                            // out, so the form always receives both extras.
                            if (response.getData().getInfoVO() != null && !TextUtils.isEmpty(response.getData().getInfoVO().getName())) {
                                intent.putExtra("name", response.getData().getInfoVO().getName());
                            } else {
                                intent.putExtra("name", "");
                            }
                            if (response.getData().getInfoVO() != null && !TextUtils.isEmpty(response.getData().getInfoVO().getPhone())) {
                                intent.putExtra("phone", response.getData().getInfoVO().getPhone());
                            } else {
                                intent.putExtra("phone", "");
                            }
                            startActivity(intent);
                        } else {
                            // The archive is complete, but a configStatus of 0 means the
                            // organisation has no archive template, so a toast is shown instead of
                            // opening the archive.
                            if (response.getData().getConfigStatus() == 0) {
                                showBindToast("企业未配置档案模板，暂时无法查看档案");
                            } else {
                                MyArchivesActivity.actionStart(getContext());
                            }
                        }
                    } else {
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * 是否填写了档案
     */
    private void whetherOrNotPerfect() {
        // Without a token nothing happens, and no dialog is shown.
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            showProgressDialog("");
            addDisposable(RetrofitService.getNetService().whetherOrNotPerfect()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        hideProgressDialog();
                        if (response.getStatusCode() == 200) {
                            // A data value of 1 opens MyFilesActivity; any other value, including
                            // 0, opens MyFilesActivity2.
                            if (response.getData() == 1) {
                                startActivity(new Intent(getActivity(), MyFilesActivity.class));
                            } else {
                                startActivity(new Intent(getActivity(), MyFilesActivity2.class));
                            }
                        } else {
                            showBindToast(response.getErrorInfo());
                        }
                    }, throwable -> {
                        // Unlike the other requests, a failure here only hides the dialog and
                        // shows no tip.
                        throwable.printStackTrace();
                        hideProgressDialog();
                    }));
        }
    }

}
