/*
 * Shows the courses linked to one teacher as a list, or an empty-state view when there are none.
 * setParams must supply the relation id before initViews runs, because initViews uses it in the
 * first request. When a token is present, initViews fetches the teacher record, getDetailData
 * reads its course ids, getInfoTeacher posts them to fetch course details, and
 * getCourseInfoByTeacherData builds the list adapter. Each request shows a progress dialog and
 * hides it on both success and error, and results arrive on the main thread so views can be
 * changed directly.
 */
package com.talviria.qadx.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.RecommendModel;
import com.talviria.qadx.model.TeacherModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.RecommendAdapter;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecommendedCourseFragment extends BaseFragmentExt {



    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat llEmpty;

    private RecommendAdapter recommendAdapter;
    /**
     * Replaced wholesale by the server's list on each successful course response and handed to a
     * new adapter.
     */
    private List<RecommendModel.RecomendData.RecommendList> recommendLists = new ArrayList<>();
    private String ids;
    /**
     * Set only through setParams; passed as the first argument of the teacher request.
     */
    private String relationId;
    private final Gson gson = new Gson();

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommended;
    }

    @Override
    protected void initViews(View rootView) {
        mUnbinder = ButterKnife.bind(this, rootView);

        // Without a stored token neither request is made, so the list and empty-state views keep
        // their layout defaults.
        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            showProgressDialog("");
            addDisposable(RetrofitService.getNetService().getTeacher(relationId,1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(teacherModel -> {
                                hideProgressDialog();
                                getDetailData(teacherModel);
                            }, throwable -> {
                                hideProgressDialog();
                                throwable.printStackTrace();
                                Tips.RequestError(getActivity());
                            }
                    )
            );
        }
    }

    private void getDetailData(TeacherModel teacherModel) {
        // Any status other than 200 shows the server's error text and ends the chain; no course
        // request follows.
        if (teacherModel.getStatusCode() == 200) {
            getInfoTeacher(teacherModel.getData().getCourseIds());
        } else {
            showBindToast(teacherModel.getErrorInfo());
        }
    }

    private void getInfoTeacher(List<String> courseIds) {
        // Null or empty ids skip the network call entirely and switch to the empty-state view.
        if (courseIds == null || courseIds.size() == 0){
            isVisible(false);
            return;
        }
        // The body is a JSON object with keys courseIds, startPage 1 and pageSize 15, so only the
        // first page of at most 15 courses is requested.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("courseIds", courseIds);
        map1.put("startPage", 1);
        map1.put("pageSize", 15);

        String json1 = gson.toJson(map1);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), json1);

        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
            showProgressDialog("");
            addDisposable(RetrofitService.getNetService().getCourseInfoByTeacher(requestBody1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(teacherModel -> {
                                hideProgressDialog();
                                getCourseInfoByTeacherData(teacherModel);
                            }, throwable -> {
                                hideProgressDialog();
                                throwable.printStackTrace();
                                Tips.RequestError(getActivity());
                            }
                    )
            );
        }
    }

    private void getCourseInfoByTeacherData(CommonResponse<RecommendModel.RecomendData> recommendModel) {
        if (recommendModel.getStatusCode() == 200) {
            isVisible(true);
            recommendLists = recommendModel.getData().getList();
            // A new layout manager and adapter are created on every successful response rather
            // than updating an existing adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recommendAdapter = new RecommendAdapter(getActivity(), recommendLists);
            recyclerView.setAdapter(recommendAdapter);

        } else {
            // A non-200 status shows the empty-state view without any error message.
            isVisible(false);
        }
    }


    public void setParams(String relation) {
        this.relationId = relation;
    }

    /**
     * Switches between the list and the empty-state view so that exactly one of them is visible.
     */
    private void isVisible(boolean hasItems){
        if (hasItems) {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
