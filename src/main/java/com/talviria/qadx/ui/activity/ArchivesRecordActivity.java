/*
 * Shows one of three paged record lists (training, study or assessment), chosen by the integer
 * "type" intent extra, in a single RecyclerView. initViews picks the adapter and backing list for
 * that type, wires infinite scrolling, requests the first page and covers the list with a shimmer
 * skeleton. Each getData call fetches page startPage and appends it to the list for that type.
 * Both success and error callbacks call hideSkeleton, and the skeleton stays up for at least one
 * second. startPage, totalPage and the load-more module together track paging state across calls.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.AssessmentBean;
import com.talviria.qadx.model.StudyRecordBean;
import com.talviria.qadx.model.TrainInfoBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.skeleton.RecyclerViewSkeletonScreen;
import com.talviria.qadx.skeleton.Skeleton;
import com.talviria.qadx.ui.adapter.AssessmentAdapter;
import com.talviria.qadx.ui.adapter.StudyRecordAdapter;
import com.talviria.qadx.ui.adapter.TrainRecordAdapter;
import com.talviria.qadx.util.Tips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ArchivesRecordActivity extends BaseActivity {


    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    /**
     * Backing lists only grow: each page that loads successfully is appended, and nothing in this
     * class clears them.
     */
    List<TrainInfoBean.ListEntity> trainRecordList = new ArrayList<>();
    /**
     * Starts as a training adapter so that a type other than 2, 3 or 4 still has a non-null
     * adapter to bind.
     */
    BaseQuickAdapter adapter = new TrainRecordAdapter(R.layout.item_train_record, trainRecordList);
    List<StudyRecordBean.ListEntity> studyRecordList = new ArrayList<>();
    List<AssessmentBean.ListEntity> assessmentList = new ArrayList<>();
    /**
     * startPage is the next page to request, counting from 1; totalPage is updated from each
     * successful response and starts at 1.
     */
    int type = 0, startPage = 1, pageSize = 5, totalPage = 1;
    private RecyclerViewSkeletonScreen mSkeletonScreen;
    /**
     * Time at which the skeleton appeared, used by hideSkeleton to enforce the minimum display
     * time.
     */
    private long mSkeletonShowTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_archives_record;
    }

    @Override
    protected void initViews() {
        // Read before binding so that the adapter chosen below matches the list getData will fill.
        type = getIntent().getIntExtra("type", 0);
        mUnbinder = ButterKnife.bind(this);
        if (type == 2) adapter = new TrainRecordAdapter(R.layout.item_train_record, trainRecordList);
        if (type == 3) adapter = new StudyRecordAdapter(R.layout.item_study_record, studyRecordList);
        if (type == 4) adapter = new AssessmentAdapter(R.layout.item_assessment_record, assessmentList);
        // The empty layout is shown by the adapter whenever its list has no items.
        View view = View.inflate(getContext(), R.layout.empty_layout, null);
        view.setVisibility(View.VISIBLE);
        adapter.setEmptyView(view);
        recyc.setAdapter(adapter);
        recyc.setLayoutManager(new LinearLayoutManager(this));
        // Before requesting another page, checks that one exists, e.g. with totalPage 3 and
        // startPage 3, 4 > 3 ends loading; otherwise startPage is advanced first so getData
        // requests the new page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (startPage + 1 > totalPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                startPage += 1;
                getData();
            }
        });
        // Results are delivered on the main thread, so they arrive only after showSkeleton below
        // has run and set mSkeletonScreen.
        getData();
        showSkeleton();
    }

    private void showSkeleton() {
        mSkeletonScreen = Skeleton.bind(recyc)
                .adapter(adapter)
                .shimmer(true)// 是否显示流光效果
                .shimmerMode(0)// 设置流光的动画效果
                .angle(15) // 流光的角度
                .frozen(true)
                .duration(1000) // 动画时间
                .count(10) // 定义有多少个 item
                .load(R.layout.item_list_record_skeleton) // 设置骨架图
                .show();
        mSkeletonShowTime = System.currentTimeMillis();
    }

    /**
     * Holds the skeleton for at least 1000 ms: shown at t=0 and called at t=300, it schedules a
     * 700 ms timer that calls this method again, which then hides it; once hidden, the screen is
     * nulled so later calls do nothing.
     */
    private void hideSkeleton() {
        if (mSkeletonScreen != null) {
            long current = System.currentTimeMillis();
            if (current - mSkeletonShowTime > 1000) {
                mSkeletonScreen.hide();
                mSkeletonScreen = null;
            } else {
                // The timer disposable is registered with the activity so the delayed re-call is
                // cancelled along with other subscriptions.
                Disposable disposable = Observable.timer(mSkeletonShowTime + 1000 - current, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> hideSkeleton());
                addDisposable(disposable);
            }
        }
    }

    @Override
    protected int getTitleStringRes() {
        // Reads the extra directly rather than using the field, so the title does not depend on
        // initViews having already run; unknown types fall back to the training title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) return R.string.train_record;
        if (type == 3) return R.string.study_record;
        if (type == 4) return R.string.assessment_record;
        else return R.string.train_record;
    }

    public void getData() {
        // With no logged-in user no request is made, and for any type other than 2, 3 or 4 nothing
        // is fetched either.
        if (BaseApplication.getContext().getDataLogin() == null) return;
        if (type == 2) {
            // Training records are requested with a JSON body built from these four keys, whereas
            // the other two types pass their values as separate call arguments.
            Map<String, Object> params = new HashMap<>();
            params.put("startPage", startPage);
            params.put("pageSize", pageSize);
            params.put("userId", BaseApplication.getContext().getDataLogin().getUser().getId());
            params.put("rootOrgId", BaseApplication.getContext().getDataLogin().getCurrentOrg());
            Gson gson = new Gson();
            String strEntity = gson.toJson(params);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strEntity);
            addDisposable(RetrofitService.getNetService().getUserTrainInfoList(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        // Load-more state is completed before the status check so the footer stops
                        // spinning even when the server reports an error.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        if (res.getStatusCode() == 200) {
                            trainRecordList.addAll(res.getData().getList());
                            adapter.notifyDataSetChanged();
                            // The page count comes from the latest response and is what the
                            // load-more listener compares against.
                            totalPage = res.getData().getPages();
                        } else showBindToast(res.getErrorInfo());
                        hideSkeleton();
                    }, e -> {
                        e.printStackTrace();
                        Tips.RequestError(getActivity());
                        // A failed load-more undoes the page increment so the next scroll retries
                        // the same page; a failed first page leaves startPage at 1 and does not
                        // touch the footer.
                        if (startPage > 1) {
                            startPage -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        hideSkeleton();
                    }));
        }
        if (type == 3) {
            // Same handling as the training branch, but the user id and three empty strings are
            // passed as request arguments.
            addDisposable(RetrofitService.getNetService().getCourseLearnRecordList(startPage, pageSize,
                    BaseApplication.getContext().getDataLogin().getUser().getId(),
                    "",
                    "",
                    "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        if (res.getStatusCode() == 200) {
                            studyRecordList.addAll(res.getData().getList());
                            adapter.notifyDataSetChanged();
                            totalPage = res.getData().getPages();
                        } else showBindToast(res.getErrorInfo());
                        hideSkeleton();
                    }, e -> {
                        e.printStackTrace();
                        Tips.RequestError(getActivity());
                        if (startPage > 1) {
                            startPage -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        hideSkeleton();
                    }));
        }
        if (type == 4) {
            // Assessment records are requested with only the page number and size.
            addDisposable(RetrofitService.getNetService().assessmentrecord(startPage, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        if (res.getStatusCode() == 200) {
                            assessmentList.addAll(res.getData().getList());
                            adapter.notifyDataSetChanged();
                            totalPage = res.getData().getPages();
                        } else showBindToast(res.getErrorInfo());
                        hideSkeleton();
                    }, e -> {
                        e.printStackTrace();
                        Tips.RequestError(getActivity());
                        if (startPage > 1) {
                            startPage -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        hideSkeleton();
                    }));
        }
    }

}
