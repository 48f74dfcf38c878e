package com.talviria.qadx.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose user scrolling can be switched off; programmatic
 * scrollToPosition still works.
 */
public class ScrollerLinearLayoutManager extends LinearLayoutManager {
    private boolean mScrollEnabled = true;

    public ScrollerLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mScrollEnabled && super.canScrollHorizontally();
    }
}
