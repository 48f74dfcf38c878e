/*
 * Shows a teacher's categories, brief introduction and certificate images, fetched once in
 * initViews using the id given to setParams. setParams has to be called before the view is
 * created, because relationId is read only when the request is built. No request is made without a
 * login token. getDetailData fills the text views, shows a placeholder message for empty values,
 * and appends one ImageView per certificate URL.
 */
package com.talviria.qadx.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.TeacherModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PersonIntroduceFragment extends BaseFragmentExt {
    private TextView cate_name, tvRecommended;
    private LinearLayout tvQualification;

    private String relationId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initViews(View view) {

        cate_name = view.findViewById(R.id.cateName);
        tvRecommended = view.findViewById(R.id.tv_recommended);
        tvQualification = view.findViewById(R.id.tv_qualification);

        if (TextUtils.isEmpty(BaseApplication.getContext().getToken()))
            return;

        // The dialog is hidden on both the success and the error path.
        showProgressDialog("");
        addDisposable(RetrofitService.getNetService().getTeacher(relationId,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response-> {
                    hideProgressDialog();
                    getDetailData(response);
                },throwable -> {
                    hideProgressDialog();
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    private void getDetailData(TeacherModel teacherModel){
        if (teacherModel.getStatusCode() == 200){
            // Strips square brackets from the string form, so "[A, B]" shows as "A, B", and "[]"
            // becomes empty and shows the placeholder.
            String cateNames = teacherModel.getData().getCateName().toString().replace("[", "").replace("]", "");
            cate_name.setText( TextUtils.isEmpty(cateNames)  ? "暂无内容，请等待后期更新" : cateNames);
            tvRecommended.setText(!TextUtils.isEmpty(teacherModel.getData().getBriefIntroduce()) ? teacherModel.getData().getBriefIntroduce() : "暂无内容，请等待后期更新");
            List<String>certificates = teacherModel.getData().getCertificates();
            // Each certificate URL gets its own wrap-content ImageView, appended in list order and
            // loaded with corner radius 5.
            for (int i=0;i<certificates.size();i++){
                ImageView imageView=new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                tvQualification.addView(imageView);

                ImageLoaderKt.loadImageSameCorners(imageView,certificates.get(i),5);
            }

        }else {
            // Any non-200 status shows the server's error text instead of filling the views.
            showBindToast(teacherModel.getErrorInfo());
        }
    }

    /**
     * Must be called before initViews runs, since the request reads relationId there.
     */
    public void setParams(String id){
        relationId = id;
    }
}
