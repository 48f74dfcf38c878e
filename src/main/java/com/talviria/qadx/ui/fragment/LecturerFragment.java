/*
 * Loads one lecturer's (讲师) profile from the server by the "teacherId" argument and fills the head
 * photo, name, title and introduction views.
 */
package com.talviria.qadx.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

//讲师

public class LecturerFragment extends BaseFragmentExt {

    @Override
    protected int getLayout() {
        return R.layout.fragment_lecturer;
    }

    @Override
    protected void initViews(View rootView) {
        // An id of 0 or less, including a missing argument, skips the request and leaves the
        // layout as inflated.
        int teacherId = mArguments.getInt("teacherId", 0);
        if (teacherId <= 0) return;
        addDisposable(RetrofitService.getNetService().getTeacherInfo(teacherId).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Views are filled only on 200. A 203 reply is silent, other codes show the server's
            // error text, and request errors show the common request-error tip.
            if (response.getStatusCode() == 200) {
                ImageLoaderKt.loadImageCircle(rootView.findViewById(R.id.ivHead), response.getData().getHeadPhoto());
                ((TextView) rootView.findViewById(R.id.tvName)).setText(response.getData().getName());
                ((TextView) rootView.findViewById(R.id.tvDes)).setText(response.getData().getTitle());
                ((TextView) rootView.findViewById(R.id.tvContent)).setText(response.getData().getBriefIntroduce());
            } else {
                if (response.getStatusCode() != 203)
                    showBindToast(response.getErrorInfo());
            }
        }, throwable -> {
            Tips.RequestError(getActivity());
            throwable.printStackTrace();
        }));
    }
}
