/*
 * Returns 0 as its layout and sets up no views, so it shows nothing of its own.
 */
package com.talviria.qadx.ui.fragment;

import android.view.View;

import com.talviria.qadx.base.BaseFragmentExt;

public class NoticeFragment extends BaseFragmentExt {

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initViews(View view) {

    }
}
