/*
 * Hosts a HasCompleteFragment inside the base activity's container and supplies no layout of its
 * own.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.ui.fragment.HasCompleteFragment;

public class MyCourseActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        // Returns 0, so the screen provides no layout resource and relies on mContainer from the
        // base class.
        return 0;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_course;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate. commitAllowingStateLoss
        // lets the commit go through even after state is saved.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(mContainer.getId(), new HasCompleteFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void initViews() {

    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }
}
