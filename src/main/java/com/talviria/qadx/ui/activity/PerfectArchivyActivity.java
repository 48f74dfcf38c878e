/*
 * Shows two buttons. tvPerfect opens EditInfoActivity and passes along the name and phone extras
 * this activity was started with, and tvNo closes this activity. BaseActivity receives the title
 * and layout resources through the two getters, and initViews binds the views and wires both
 * clicks.
 */
package com.talviria.qadx.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;

public class PerfectArchivyActivity extends BaseActivity {

    @BindView(R.id.tvPerfect)
    TextView tvPerfect;

    @BindView(R.id.tvNo)
    TextView tvNo;

    @Override
    protected int getTitleStringRes() {
        return R.string.MyArchives;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_perfect_archivy;
    }

    @Override
    protected void initViews() {
        // Binding must come before the listeners below, since tvPerfect and tvNo stay null until
        // bind runs. The returned Unbinder is stored in the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this);
        // getStringExtra returns null for a missing extra, and that null is passed on unchanged to
        // EditInfoActivity.
        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");
        tvPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PerfectArchivyActivity.this, EditInfoActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
