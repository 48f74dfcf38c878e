/*
 * Shows the special-practice question libraries fetched from the server and lets the user start,
 * continue or restart each one. The list is requested again in every onStart, so it is refreshed
 * each time the screen becomes visible, and a 200 response replaces the adapter's rows. The first
 * row button opens the practice at once, as a native answering screen or a web page depending on
 * the "tryToSwitch" preference. The second button first asks the server to restart that library
 * and opens the practice only if that call returns 200. Each request shows a progress dialog and
 * hides it on both the success and the error path.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.databinding.ActivityAnswerExercisesSpecialBinding;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.ExercisesSpecial;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class AnswerExercisesSpecialActivity extends BaseActivityV2<ActivityAnswerExercisesSpecialBinding> implements OnItemChildClickListener {

    /**
     * Created in initViews and written by the response callbacks and read by the click handler, so
     * it must exist before any list response arrives.
     */
    private BaseQuickAdapter<ExercisesSpecial, BaseViewHolder> mAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than once at creation means coming back from a practice screen
        // reloads the status and accuracy shown in each row.
        getSpecialPracticeList();
    }

    @Override
    protected void initViews() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(ViewHelperKt.spaceItemDecoration(getContext(), DisplayUtil.dip2px(16)));

        mAdapter = new BaseQuickAdapter<ExercisesSpecial, BaseViewHolder>(R.layout.item_list_exercises_special) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, ExercisesSpecial o) {
                // A library status of 0 is treated as not started: accuracy and the restart button
                // are hidden and the first button gets the start label. Any other status shows
                // accuracy and the restart button, and the first button gets the continue label.
                baseViewHolder.setText(R.id.tv_name, o.getQuesLibName())
                        .setText(R.id.tv_count, "题目数量：" + o.getQuestionCount())
                        .setText(R.id.tv_percent, "正确率：" + o.getAccuracy())
                        .setVisible(R.id.tv_percent, o.getQuesLibStatus() != 0)
                        .setText(R.id.tv_button1, o.getQuesLibStatus() != 0?"继续练习":"开始练习")
                        .setText(R.id.tv_button2, "重新练习")
                        .setVisible(R.id.tv_button2, o.getQuesLibStatus() != 0);
            }
        };
        mAdapter.setEmptyView(ViewHelperKt.emptyView(getContext()));

        // Only these two child ids reach onItemChildClick; taps elsewhere on a row do nothing.
        mAdapter.addChildClickViewIds(R.id.tv_button1, R.id.tv_button2);
        mAdapter.setOnItemChildClickListener(this);

        getBinding().recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.answer_exercises;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, so getItem returns the library bound to the tapped
        // row.
        if (view.getId() == R.id.tv_button1) {
            toSpecialH5Page(mAdapter.getItem(position));
        } else if (view.getId() == R.id.tv_button2) {
            studentSpecialPracticeRestart(mAdapter.getItem(position));
        }
    }

    private void getSpecialPracticeList() {
        showProgressDialog("");
        addDisposable(RetrofitService.getNetService()
                .getSpecialPracticeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<List<ExercisesSpecial>>>() {
                    @Override
                    public void accept(CommonResponse<List<ExercisesSpecial>> response) throws Exception {
                        hideProgressDialog();
                        // A non-200 status shows the server's error text and leaves the rows
                        // already on screen untouched.
                        if (response.getStatusCode() == 200) {
                            mAdapter.setList(response.getData());
                        } else {
                            showBindToast(response.getErrorInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideProgressDialog();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                    }
                }));
    }

    private void toSpecialH5Page(ExercisesSpecial data) {
        try {
            // The token is URL-encoded so characters such as + or & in it cannot break the query
            // string. Java always supports UTF-8, so the catch below is not reached in practice.
            String token = URLEncoder.encode(BaseApplication.getContext().getToken(), "UTF-8");
            String url = WebViewHelper.getBaseUrl() + "propaganda/specialProjectQues?fromType=1&token=" + token +
                    "&id=" + data.getQuesLibId();
            SharedPreferences preferences = getActivity().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE);
            // A missing key reads as 0, which takes the web-page branch.
            int path = preferences.getInt("tryToSwitch",0);
            // A stored value of 2 opens the native answering screen with path 3 and the library
            // id. Every other value opens the web page built above.
            if (path==2){
                Intent intent2 = new Intent(AnswerExercisesSpecialActivity.this, AnsweringProcessPageActivity.class);
                intent2.putExtra("path",3);
                intent2.putExtra("special_id", data.getQuesLibId());
                startActivity(intent2);
            }else {
                MyWebViewActivity.actionStart(getContext(), url, "专项练习",1);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void studentSpecialPracticeRestart(ExercisesSpecial data) {
        showProgressDialog("");
        addDisposable(RetrofitService.getNetService()
                .studentSpecialPracticeRestart(data.getQuesLibId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse>() {
                    @Override
                    public void accept(CommonResponse response) throws Exception {
                        hideProgressDialog();
                        if (response.getStatusCode() == 200) {
                            // After a successful restart, the library opens exactly as it would
                            // from the first button, including the same preference check.
                            toSpecialH5Page(data);
                        } else {
                            showBindToast(response.getErrorInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideProgressDialog();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                    }
                }));
    }
}
