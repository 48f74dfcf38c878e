/*
 * Fragment with no layout resource (getLayout returns 0) and no view setup.
 */
package com.talviria.qadx.ui.fragment;

import android.view.View;

import com.talviria.qadx.base.BaseFragmentExt;

public class SecurityFragment extends BaseFragmentExt {
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initViews(View rootView) {

    }
}
