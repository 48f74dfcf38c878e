/*
 * Shows one training class as tabs in a ViewPager2. The offline-training tab is always present;
 * the handout and online-task tabs are added only when the server has data for them. initViews
 * reads the class id, passes the intent extras to the fragments and starts two independent loads.
 * checkData fetches notes and the task list together and only then builds the tabs.
 * getTrainDetailsHead fetches the class header, hands it to the offline fragment and may offer a
 * certificate dialog. initTag must run only after checkData has set the notes and onlineTask
 * flags.
 */
package com.talviria.qadx.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.databinding.ActivityTrainDetailsBinding;
import com.talviria.qadx.model.NoteBean;
import com.talviria.qadx.model.TrainAllBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.adapter.CommonVpAdapter;
import com.talviria.qadx.ui.fragment.HandoutFragment;
import com.talviria.qadx.ui.fragment.OfflineTrainFragment;
import com.talviria.qadx.ui.fragment.TrainTaskListFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TrainDetailsActivity extends BaseActivityV2<ActivityTrainDetailsBinding> {

    private int classId;
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created when the activity is constructed, so initViews can give them arguments and
     * getTrainDetailsHead can write to offlineTrainFragment before the pager exists.
     */
    OfflineTrainFragment offlineTrainFragment=new OfflineTrainFragment();
    HandoutFragment handoutFragment=new HandoutFragment();
    TrainTaskListFragment trainTaskListFragment=new TrainTaskListFragment();
    /**
     * Both flags start false and are switched on only by checkData; initTag reads them to decide
     * which optional tabs to add.
     */
    private boolean notes = false;
    private boolean onlineTask = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_train_details;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_train_details;
    }

    @Override
    protected void initViews() {
        classId = getIntent().getIntExtra("id", 0);
        offlineTrainFragment.setArguments(getIntent().getExtras());
        // Throws if the activity was started without extras. The handout fragment additionally
        // receives "data" set to 0.
        Bundle handoutArgs = Objects.requireNonNull(getIntent().getExtras());
        handoutArgs.putInt("data", 0);
        handoutFragment.setArguments(handoutArgs);
        // The card opens StudentCardActivity with this class id under "id", the key that activity
        // reads.
        getBinding().ivCard.setOnClickListener(v -> {
            Intent intent = new Intent(this, StudentCardActivity.class);
            intent.putExtra("id", classId);
            startActivity(intent);
        });
        checkData();
        getTrainDetailsHead();
    }

    /**
     * Adds fragments and titles in matching order, so mTitles.get(position) labels the fragment at
     * that position. For example, with notes true and onlineTask false there are two tabs, offline
     * then handout.
     */
    private void initTag() {
        fragmentList.add(offlineTrainFragment);
        mTitles.add("线下培训");
        if (notes) {
            fragmentList.add(handoutFragment);
            mTitles.add("电子讲义");
        }
        if (onlineTask) {
            trainTaskListFragment.classid=classId;
            fragmentList.add(trainTaskListFragment);
            mTitles.add("线上任务");
        }
        getBinding().viewPager2Train.setAdapter(new CommonVpAdapter(this, fragmentList));
        // ViewPager2 rejects an offscreen limit of 0, so a single tab keeps the default. With
        // three tabs the limit is 2, which keeps every page alive while the user swipes.
        if(fragmentList.size()>1){
            getBinding().viewPager2Train.setOffscreenPageLimit(fragmentList.size()-1);
        }
        new TabLayoutMediator(getBinding().tabLayoutTrain, getBinding().viewPager2Train, (tab, position) -> tab.setText(mTitles.get(position))).attach();
    }

    private void checkData() {
        showProgressDialog("");
        // zip waits for both the notes and task-list responses before deciding which tabs exist.
        // The progress dialog is hidden on either the success or the error path.
        addDisposable(Observable.zip(RetrofitService.getNetService().notes(classId, 1, 1), RetrofitService.getNetService().getTrainDetailsList(classId), (noteBeanCommonResponse, trainAllBeanCommonResponse) -> {
            // Both responses must report status 200 for their data to be used.
            if (noteBeanCommonResponse.getStatusCode() == 200 && trainAllBeanCommonResponse.getStatusCode() == 200) {
                return new Pair<>(noteBeanCommonResponse.getData(), trainAllBeanCommonResponse.getData());
            }
            return null;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(noteBeanTrainAllBeanPair -> {
            hideProgressDialog();
            if (noteBeanTrainAllBeanPair == null) {
                return;
            }
            NoteBean noteBean = noteBeanTrainAllBeanPair.first;
            // A single note record is enough to add the handout tab; an empty or null list leaves
            // it out.
            if (noteBean.getRecords() != null && noteBean.getRecords().size() > 0) {
                notes = true;
            }
            TrainAllBean trainAllBean = noteBeanTrainAllBeanPair.second;
            if (trainAllBean.getTaskList() != null && trainAllBean.getTaskList().size() > 0) {
                onlineTask = true;
            }
            // Tabs are built here only, after both flags are known; the error path never builds
            // them, leaving the pager without an adapter.
            initTag();
        }, throwable -> {
            hideProgressDialog();
            throwable.printStackTrace();
        }));
    }

    private void getTrainDetailsHead(){
        if(BaseApplication.getContext().getDataLogin()==null){
            return;
        }
        // Skips the request entirely when nobody is logged in. Otherwise it sends the class id, a
        // fixed key, the current organisation and the user id.
        addDisposable(RetrofitService.getNetService().getTrainDetailsHead(classId,"32ax36y6q653q12d",BaseApplication.getContext().getDataLogin().getCurrentOrg(),BaseApplication.getContext().getDataLogin().getUser().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trainDetailsBeanCommonResponse -> {
                    if(trainDetailsBeanCommonResponse.getStatusCode() == 200) {
                        if(offlineTrainFragment!=null){
                            // The header is handed to the offline fragment by setting its field
                            // directly, rather than through arguments.
                            offlineTrainFragment.trainDetailsBean = trainDetailsBeanCommonResponse.getData();
                        }
                        showCertificateDialog(trainDetailsBeanCommonResponse.getData().getIsCertificate());
                    }
                    else if(trainDetailsBeanCommonResponse.getStatusCode() == 203) {
                        // 203: no message shown
                    }
                    else {
                        showBindToast(trainDetailsBeanCommonResponse.getErrorInfo());
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 结课之后，是否有培训证书
     */
    private void showCertificateDialog(int isCertificate) {
        // The dialog appears only for a positive isCertificate value; zero or a negative value
        // shows nothing.
        if (isCertificate > 0) {
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("恭喜您完成本次培训，获得培训证书！")
                    .setPositiveButton("去看看", (dialog, which) -> {
                        MyCertificateActivity.actionStart(getContext());
                        dialog.dismiss();
                    })
                    .setNegativeButton("关闭",null)
                    .create().show();
        }
    }

    public static String splitTime(String dateTime) {
        // Returns the text before the first space, so "a b" yields "a". A string with no space
        // comes back whole, and a null argument throws.
        return dateTime.split(" ")[0];
    }
}
