/*
 * Binds six views of OldTrainDetailsActivity by id and clears them on unbind. These are four
 * AppCompatTextView fields, a TabLayout and a ViewPager2. No listeners are attached, so unbind
 * only nulls fields.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public class OldTrainDetailsActivity_ViewBinding implements Unbinder {

    private OldTrainDetailsActivity target;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public OldTrainDetailsActivity_ViewBinding(OldTrainDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OldTrainDetailsActivity_ViewBinding(OldTrainDetailsActivity target, View source) {
        this.target = target;

        // Field names differ from ids, for example train_classname reads tv_train_classname and
        // mTabLayout reads tab_layout_train. It is the id, not the field name, that must stay in
        // step with the layout.
        target.train_classname = Utils.findRequiredViewAsType(source, R.id.tv_train_classname, "field 'train_classname'", AppCompatTextView.class);
        target.train_introduction = Utils.findRequiredViewAsType(source, R.id.tv_train_introduction, "field 'train_introduction'", AppCompatTextView.class);
        target.train_time = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'train_time'", AppCompatTextView.class);
        target.train_status = Utils.findRequiredViewAsType(source, R.id.tv_train_status, "field 'train_status'", AppCompatTextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_train, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2_train, "field 'mViewPager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        OldTrainDetailsActivity target = this.target;
        // A second unbind throws, because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.train_classname = null;
        target.train_introduction = null;
        target.train_time = null;
        target.train_status = null;
        target.mTabLayout = null;
        target.mViewPager2 = null;
    }
}
