/*
 * Binds nine views of TrainDetailsActivity and clears them on unbind. The first six lookups use
 * the same ids and field names as the OldTrainDetailsActivity binding, so each activity's layout
 * must declare the tv_train_ ids, tab_layout_train and view_pager2_train. ivHead, ivCard and
 * tvCard are bound only here.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public class TrainDetailsActivity_ViewBinding implements Unbinder {

    private TrainDetailsActivity target;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target, View source) {
        this.target = target;

        target.train_classname = Utils.findRequiredViewAsType(source, R.id.tv_train_classname, "field 'train_classname'", AppCompatTextView.class);
        target.train_introduction = Utils.findRequiredViewAsType(source, R.id.tv_train_introduction, "field 'train_introduction'", AppCompatTextView.class);
        target.train_time = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'train_time'", AppCompatTextView.class);
        target.train_status = Utils.findRequiredViewAsType(source, R.id.tv_train_status, "field 'train_status'", AppCompatTextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_train, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2_train, "field 'mViewPager2'", ViewPager2.class);
        // ivHead uses the id iv_head while ivCard and tvCard use ids spelled like their fields.
        // ivHead is typed AppCompatImageView and ivCard plain ImageView, so each view's class in
        // the layout must be assignable to its declared type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
        target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainDetailsActivity target = this.target;
        // A second unbind throws, because the first nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are nulled, so the activity must not use them after unbind.
        target.train_classname = null;
        target.train_introduction = null;
        target.train_time = null;
        target.train_status = null;
        target.mTabLayout = null;
        target.mViewPager2 = null;
        target.ivHead = null;
        target.ivCard = null;
        target.tvCard = null;
    }
}
