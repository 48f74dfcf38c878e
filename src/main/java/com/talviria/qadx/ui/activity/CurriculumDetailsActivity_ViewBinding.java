/*
 * Looks up fourteen views in an activity's view tree by resource id and stores each in a field of
 * CurriculumDetailsActivity. It also sends clicks on the iv_full_half image and the tv_tab3 and
 * tv_tab4 labels to that activity's onViewClicked. ButterKnife.bind on the activity finds this
 * class by its name and calls a constructor, and the Unbinder it returns is what later clears the
 * fields. unbind then nulls the fields and detaches the three click listeners. Binding must run
 * after the layout is inflated, and unbind may run only once.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public class CurriculumDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private CurriculumDetailsActivity target;

    /**
     * These keep the three clickable views so unbind can remove their listeners after the
     * activity's own fields have been cleared.
     */
    private View ivFullHalfView;
    private View tvTab3View;
    private View tvTab4View;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * every required lookup below fails.
     */
    public CurriculumDetailsActivity_ViewBinding(CurriculumDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException if the id is absent from source or the
     * view has the wrong class, and the message contains the quoted field text. A layout change
     * that drops or retypes one of these ids therefore fails here rather than later as a null
     * field.
     */
    public CurriculumDetailsActivity_ViewBinding(final CurriculumDetailsActivity target, View source) {
        this.target = target;

        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'mContainerLayout'", ConstraintLayout.class);
        target.mIvMediaBg = Utils.findRequiredViewAsType(source, R.id.iv_media_bg, "field 'mIvMediaBg'", AppCompatImageView.class);
        target.mMediaContainer = Utils.findRequiredViewAsType(source, R.id.media_container, "field 'mMediaContainer'", FrameLayout.class);
        target.mBookContainer = Utils.findRequiredViewAsType(source, R.id.book_container, "field 'mBookContainer'", FrameLayout.class);
        target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'mTvBook'", WebView.class);
        // The view is looked up untyped first so the same View can be cast into mIvFullHalf and
        // also kept in ivFullHalfView for removing the listener later.
        View view = Utils.findRequiredView(source, R.id.iv_full_half, "field 'mIvFullHalf' and method 'onViewClicked'");
        target.mIvFullHalf = Utils.castView(view, R.id.iv_full_half, "field 'mIvFullHalf'", AppCompatImageView.class);
        ivFullHalfView = view;
        // The debouncing listener ignores rapid repeat taps. The anonymous class captures target,
        // so the view holds the activity until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMediaBottomContainer = Utils.findRequiredViewAsType(source, R.id.media_bottom_container, "field 'mMediaBottomContainer'", CoordinatorLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", AppCompatTextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // The local view is reused for each clickable view. All three listeners call the same
        // onViewClicked and pass the tapped View, which is what distinguishes them.
        view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'mTvTab3' and method 'onViewClicked'");
        target.mTvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'mTvTab3'", AppCompatTextView.class);
        tvTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'mTvTab4' and method 'onViewClicked'");
        target.mTvTab4 = Utils.castView(view, R.id.tv_tab4, "field 'mTvTab4'", AppCompatTextView.class);
        tvTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'mViewPager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        // The target is copied and then nulled before anything else, so a second call hits the
        // null check and throws instead of clearing twice.
        CurriculumDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerLayout = null;
        target.mIvMediaBg = null;
        target.mMediaContainer = null;
        target.mBookContainer = null;
        target.mTvBook = null;
        target.mIvFullHalf = null;
        target.mMediaBottomContainer = null;
        target.mAppBarLayout = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTabLayout = null;
        target.mTvTab3 = null;
        target.mTvTab4 = null;
        target.mViewPager2 = null;

        // Removing the listeners drops each view's reference to the activity through its anonymous
        // listener. This block assumes the constructor completed, since a failed lookup would
        // leave these fields null.
        ivFullHalfView.setOnClickListener(null);
        ivFullHalfView = null;
        tvTab3View.setOnClickListener(null);
        tvTab3View = null;
        tvTab4View.setOnClickListener(null);
        tvTab4View = null;
    }
}
