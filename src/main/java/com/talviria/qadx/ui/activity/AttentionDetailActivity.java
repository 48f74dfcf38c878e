/*
 * Shows one followed person's header from intent extras, two tabs (introduction and recommended
 * courses) that both receive the same relationId, and a follow button. On every resume, the user's
 * attention list is requested with that relationId. If a returned entry has the same relationId,
 * the button switches to the followed state and is disabled. Tapping the button sends a follow
 * request, and a 200 response puts it into that same state.
 */
package com.talviria.qadx.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.AttentionModel;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.PersonIntroduceFragment;
import com.talviria.qadx.ui.fragment.RecommendedCourseFragment;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @explain 我的关注的单个详情
 */
public class AttentionDetailActivity extends BaseActivity {
    private ImageView imgAttention;
    private TextView tvAttention;
    /**
     * Read from the "relationId" extra; it is sent in both requests, handed to both tab fragments
     * and matched against each returned entry in getDetailData.
     */
    private String relationId;
    @Override
    protected int getLayout() {
        return R.layout.activity_attention_detail;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_attention_detial;
    }

    @Override
    protected void initViews() {
        ImageLoaderKt.loadImageCircle(findViewById(R.id.iv_icon), getIntent().getStringExtra("img"));
        ((TextView)findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView)findViewById(R.id.tv_desc)).setText(getIntent().getStringExtra("desc"));
        imgAttention = findViewById(R.id.img_attention);
        imgAttention.setOnClickListener(this::onViewClicked);
        tvAttention = findViewById(R.id.tv_attention);
        relationId = getIntent().getStringExtra("relationId");
        TabLayout mTabLayout = findViewById(R.id.tab_course);
        ViewPager2 viewPager2 = findViewById(R.id.vp_course);
        List<String> tabList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        tabList.add("个人介绍");
        tabList.add("推荐课程");
        PersonIntroduceFragment personIntroduceFragment = new PersonIntroduceFragment();
        RecommendedCourseFragment recommendedCourseFragment = new RecommendedCourseFragment();
        personIntroduceFragment.setParams(relationId);
        recommendedCourseFragment.setParams(relationId);
        fragments.add(personIntroduceFragment);
        fragments.add(recommendedCourseFragment);
        // With two pages this gives a limit of 1, so the tab not on screen is kept alive.
        viewPager2.setOffscreenPageLimit(fragments.size() - 1);
        viewPager2.setAdapter(new CommonVpAdapter(this, fragments));
        // Tab titles are taken by position from tabList, which holds the same order as fragments.
        new TabLayoutMediator(mTabLayout, viewPager2, (tab, position) -> tab.setText(tabList.get(position))).attach();
    }

    /**
     * 关注or取消关注
     * @param view
     */
    public void onViewClicked(View view) {
        // The body is built by JsonUtil.getRequestBody: attentioType 1, id 1, the screen's
        // relationId and type 0.
        Map<String, Object> map = new HashMap<>();
        map.put("attentioType", 1);
        map.put("id", 1);
        map.put("relationId", relationId);
        map.put("type", 0);        //关注0
        // Without a stored token the tap does nothing; no dialog or request follows.
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            showProgressDialog("");
            addDisposable(RetrofitService.getNetService().getSaveorCancel(JsonUtil.getRequestBody(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        hideProgressDialog();
                        getAttentionSuccessOrErr(response);
                    }, throwable -> {
                        hideProgressDialog();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                    }));
        }
    }
    /**
     * 关注成功回调
     *
     * @param response response
     */
    private void getAttentionSuccessOrErr(CommonResponse<Object> response) {
        if (response.getStatusCode() == 200) {
            // A disabled button can no longer call onViewClicked, so a successful follow cannot be
            // sent twice from this screen.
            imgAttention.setImageResource(R.mipmap.give_red);
            imgAttention.setEnabled(false);
            tvAttention.setText(R.string.has_attention);
        }else {
            showBindToast(response.getErrorInfo());
        }
    }

    /**
     * 获取关注列表数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("attentioType", "1");
        map.put("pageNo", 1);
        // Only the first page of up to 10 returned entries is checked for a match.
        map.put("pageSize", 10);
        map.put("relationId", relationId);
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            showProgressDialog("");
            addDisposable(RetrofitService.getNetService().getUserAttention(JsonUtil.getRequestBody(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        hideProgressDialog();
                        getDetailData(response);
                    }, throwable -> {
                        hideProgressDialog();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                    }));
        }

    }

    /**
     * 获取关注列表数据
     *
     * @param response response
     */
    private void getDetailData(CommonResponse<AttentionModel.AttentionData> response) {
        // A non-200 status or a list with no match leaves the button unchanged and shows no
        // message.
        if (response.getStatusCode() == 200) {
            List<AttentionModel.AttentionData.AttentionList> list = response.getData().getList();
            for (int i = 0; i < list.size(); i++) {
                // relationId is on the left of equals, so an entry whose getRelationId is null
                // simply does not match; the loop stops at the first match.
                if (relationId.equals(list.get(i).getRelationId())) {
                    imgAttention.setImageResource(R.mipmap.give_red);
                    imgAttention.setEnabled(false);
                    tvAttention.setText(R.string.has_attention);
                    break;
                }
            }

        }
    }
}
