/*
 * Hosts CreateChoiceExamFragment2 under a fixed title, passing null, 1 and the "json" intent extra
 * to newInstance. It registers under the same KEY_CREATE_CHOICE_EXAM key as
 * CreateChoiceExamActivity and unregisters in onDestroy.
 */
package com.talviria.qadx.ui.activity;

import android.os.Bundle;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.ui.fragment.CreateChoiceExamFragment2;
import com.talviria.qadx.util.ActivityManager;

public class CreateChoiceExamActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityManager.getInstance().addActivity(ActivityManager.KEY_CREATE_CHOICE_EXAM, this);
        super.onCreate(savedInstanceState);
        setTitleText("抽考考试");
        // On recreation the FragmentManager restores the earlier fragment, so adding only on a
        // fresh start avoids a duplicate in the container.
        if (savedInstanceState == null) {
            CreateChoiceExamFragment2 mCreateChoiceExamFragment2 = CreateChoiceExamFragment2.newInstance(null, 1, getIntent().getStringExtra("json"));
            getSupportFragmentManager().beginTransaction().add(R.id.container, mCreateChoiceExamFragment2, "CreateChoiceExamFragment2").commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(ActivityManager.KEY_CREATE_CHOICE_EXAM, this);
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.create_choice_exam;
    }

    @Override
    protected void initViews() {

    }
}
