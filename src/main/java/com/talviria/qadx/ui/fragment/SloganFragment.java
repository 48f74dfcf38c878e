/*
 * Shows safety slogans as an auto-scrolling banner on the home page and, at most once per day for
 * each logged-in user, in a dialog holding a second banner of the same slogans. onCreateView reads
 * back the MainFunc1 that newInstance stored in the arguments. It builds both banners in
 * initBannerView and then feeds each of them the slogan list. Two flags on the slogan object
 * decide whether the daily dialog is considered and whether the inline strip is hidden. Closing
 * the dialog restarts the inline banner and also the banner of the parent HomeFragment that
 * onResume caches.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.Mission24;
import com.talviria.qadx.ui.activity.SafetyKnowledgeActivity;
import com.talviria.qadx.ui.adapter.ByLanguageAdapter;
import com.talviria.qadx.ui.adapter.ByLanguageDialogAdapter;
import com.talviria.qadx.ui.view.PlayDialog;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SloganFragment extends HomeFuncFragment {
    static final String TAG = "SloganFragment";
    private BannerViewPager<Mission24.SafetySloganListBean, ByLanguageAdapter.BannerViewHolder> mBannerView;
    private BannerViewPager<Mission24.SafetySloganListBean, ByLanguageDialogAdapter.BannerViewHolder> mBannerViewMyDialog;
    public MainFunc1 mainFunc1;
    private RelativeLayout according_to_disappear;
    private ImageView cancel;
    HomeFragment homeFragment;
    private PlayDialog mMyDialog;

    /**
     * Stores the data under the "data" key, where onCreateView reads it back.
     */
    static SloganFragment newInstance(MainFunc1 data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        SloganFragment mainFuncFragment = new SloganFragment();
        mainFuncFragment.setArguments(args);
        return mainFuncFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slogan, container, false);
        according_to_disappear = view.findViewById(R.id.according_to_disappear);
        // Read before initBannerView because that method builds the inline adapter and checks the
        // slogan flags from this object.
        mainFunc1 = (MainFunc1) mArguments.getSerializable("data");
        initBannerView(view);

        // initBannerView leaves both banners empty; this step loads the same slogan list into
        // each.
        if (mainFunc1 != null) {
            mBannerView.refreshData(mainFunc1.getSlogan().getSafetySloganList());
            mBannerViewMyDialog.refreshData(mainFunc1.getSlogan().getSafetySloganList());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The parent is cached only when it is a HomeFragment; both dialog close paths use it to
        // restart the parent's banner.
        if (getParentFragment() instanceof HomeFragment) {
            homeFragment = (HomeFragment) getParentFragment();

        }
    }

    //标语的自动轮播
    private void initBannerView(View view) {
        // The dialog layout is inflated without a parent, so its cancel button and banner are
        // looked up from this view, not from the fragment view.
        View layoutView = getLayoutInflater().inflate(R.layout.openingthefigure, null);
        mMyDialog = new PlayDialog(getActivity(), 1000, 0, layoutView, R.style.DialogTheme);
        // Runs only when the dialog is cancelled; a plain dismiss() does not reach this listener.
        mMyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mBannerView.startLoop();
                mBannerView.setAutoPlay(open);
                homeFragment.mBannerView.startLoop();
            }
        });


        cancel = layoutView.findViewById(R.id.cancel);
        // dismiss() does not fire the cancel listener, so this button restarts both banner loops
        // itself.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                mBannerView.startLoop();
                homeFragment.mBannerView.startLoop();
            }
        });

        mBannerViewMyDialog = layoutView.findViewById(R.id.mBannerViewMyDialog);
        mBannerView = view.findViewById(R.id.banner_view);
        // Every slogan page opens the safety knowledge screen, and the clicked position is not
        // passed along.
        mBannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                startActivity(new Intent(getActivity(), SafetyKnowledgeActivity.class));
            }
        });
        // Pages advance every 3000 ms with a 300 ms scroll, and the banner's looping is tied to
        // this fragment's lifecycle.
        mBannerView.setOrientation(0)
                .setAutoPlay(true)
                .setInterval(3000)
                .setScrollDuration(300)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(0)
                .setPageStyle(8)
                .setIndicatorSliderRadius(DisplayUtil.dip2px(3))
                .setIndicatorSliderColor(CompatHelper.getColor(R.color.gray_a1a1a1), CompatHelper.getColor(R.color.blue_409eff))
                .setAdapter(new ByLanguageAdapter(getActivity(), mainFunc1.getSlogan()))
                .create();



        // Set up like the inline banner, but with a different indicator style, no page style, and
        // an adapter that is not given the slogan object, so its data arrives only through
        // refreshData.
        mBannerViewMyDialog.setOrientation(0)
                .setAutoPlay(true)
                .setInterval(3000)
                .setScrollDuration(300)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(2)
                .setIndicatorSliderRadius(DisplayUtil.dip2px(3))
                .setIndicatorSliderColor(CompatHelper.getColor(R.color.gray_a1a1a1), CompatHelper.getColor(R.color.blue_409eff))
                .setAdapter(new ByLanguageDialogAdapter(getActivity()))
                .create();

        // The dialog is considered only when the opening-screen flag is set, and the once-per-day
        // check then decides whether it shows.
        if (mainFunc1.getSlogan().isOpenScreenStatus()) {
            isTodayFirstShow();
        }
        // When the home-page flag is false, the inline strip's container is removed from the
        // layout.
        if (!mainFunc1.getSlogan().isHomePageStatus()) {
            according_to_disappear.setVisibility(View.GONE);
        }

    }

    /**
     * Compares the date saved for the current user with today's date formatted the same way, and
     * on a mismatch shows the dialog and saves today. For example, a stored value from yesterday
     * differs, so the dialog shows and today's string replaces it; a second call later today finds
     * equal strings and does nothing. Each user id has its own key, so another login on the same
     * device still gets its own daily dialog.
     */
    private void isTodayFirstShow() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("OpeningTheDaily",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int userId = BaseApplication.getContext().getDataLogin().getUser().getId();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);  //设置日期显示格式
        // The empty default means a user with no saved date always sees the dialog on the first
        // check.
        String lastDate = sharedPreferences.getString("date_" + userId, "");//上次显示弹窗的日期

        Date Nowdate;//当前日期
        String now;
        try {
            Nowdate = new Date();
            now = simpleDateFormat.format(Nowdate);
            //获取当前日期并且转成指定的格式日期
            if (!TextUtils.equals(lastDate, now)) {
                mMyDialog.show();
                mBannerView.startLoop();
                // apply() saves in the background, and the saved string is the same one just
                // compared.
                editor.putString("date_" + userId, now).apply();//保存今天的日期,已有则替换
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list hooks return nothing because this fragment shows banners instead of a list.
     */
    @Override
    protected RecyclerView.Adapter<BaseViewHolder> getAdapter() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void seeMore() {

    }
}
