/*
 * Shows an exam read-only across two pages that cannot be swiped. onCreate starts a chain of two
 * requests. getExamInfo loads the exam by the examId extra and, on status 200, passes its data to
 * getExamPaperInfo, which loads the paper by the id extra. Only after both succeed are the two
 * fragments built and the pager adapter set. A progress dialog spans the whole chain and is hidden
 * on each way out except a non-200 paper response. The title switches between two texts as the
 * page changes.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.modelkt.DetailsofthetestBase;
import com.talviria.qadx.modelkt.DetailsofthetestBase2;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.CreateChoiceExamFragment;
import com.talviria.qadx.ui.fragment.CreateChoiceExamFragment2;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

public class ViewExamDetailsActivity extends BaseActivity {

    public ViewPager2 mViewPager2;

    /**
     * Filled only when the second request succeeds; the pager has no adapter until then.
     */
    private final Fragment[] mFragments = new Fragment[2];
    /**
     * Read from the id extra in initViews and used by getExamPaperInfo. It is 0 when the extra is
     * absent.
     */
    private int id = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_view_exam_details;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.exam_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("查看试卷");
        // examId is -1 when the extra is absent, and that value is still sent.
        getExamInfo(getIntent().getIntExtra("examId", -1));
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);


        mViewPager2 = findViewById(R.id.view_pager2);
        // A limit of 1 with two pages keeps both alive.
        mViewPager2.setOffscreenPageLimit(mFragments.length - 1);
        // With swiping disabled, the page changes only when code moves the pager.
        mViewPager2.setUserInputEnabled(false);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setTitleText("查看试卷");
                } else if (position == 1) {
                    setTitleText("查看抽考");
                }

            }
        });



    }

    private void getExamInfo(int id) {
        showProgressDialog("请稍等...");
        //获取考试信息
        addDisposable(RetrofitService.getNetService().getExamInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse.getStatusCode() == 200) {
                        //获取试卷详情
                        DetailsofthetestBase bean = commonResponse.getData();
                        getExamPaperInfo(bean);
                    } else {
                        hideProgressDialog();
                        // Status 203 closes the dialog without a toast; other non-200 statuses
                        // show the server's error text.
                        if (commonResponse.getStatusCode() != 203) {
                            showBindToast(commonResponse.getErrorInfo());
                        }
                    }
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    /**
     * @desc 获取试卷详情
     */
    private void getExamPaperInfo(DetailsofthetestBase bean1) {

        addDisposable(RetrofitService.getNetService().getExamPaperInfo2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    // The last request in the chain, so the dialog is hidden here for every
                    // outcome of the response.
                    hideProgressDialog();
                    if (commonResponse.getStatusCode() == 200) {
                        DetailsofthetestBase2 bean2 = commonResponse.getData();

                        CreateChoiceExamFragment fragment1 = CreateChoiceExamFragment.newInstance(bean1);
                        mFragments[0] = fragment1;

                        CreateChoiceExamFragment2 fragment2 = CreateChoiceExamFragment2.newInstance(bean2, 0, "");
                        mFragments[1] = fragment2;



                        // The adapter is set only now, when both array slots hold fragments.
                        mViewPager2.setAdapter(new CommonVpAdapter(this, Arrays.asList(mFragments)));

                    } else {

                        if (commonResponse.getStatusCode() != 203) {
                            showBindToast(commonResponse.getErrorInfo());
                        }

                    }
                }, throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    public static void actionStart(Context context, int examId, int id) {
        Intent intent = new Intent(context, ViewExamDetailsActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
