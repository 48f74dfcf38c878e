/*
 * Shows the collection screen with its empty-state view made visible in every case.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;

public class MyCollectionActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.my_collection;
    }

    @Override
    protected void initViews() {
        // Runs in initViews with no data loading, so the empty layout is always what the user
        // sees.
        findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyCollectionActivity.class));
    }
}
