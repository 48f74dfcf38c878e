/*
 * Shows the user's profile: name, phone, ID card number and department. It reads each one from a
 * string extra of the launching intent and sets it into its text view after the views are bound,
 * so whoever starts this screen must supply the "userName", "phone", "idCard" and "orgName"
 * extras.
 */
package com.talviria.qadx.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.ui.view.CircleImageView;

public class PersonalActivity extends BaseActivity {


    @BindView(R.id.headPhoto_iv)
    CircleImageView headPhotoIv;
    @BindView(R.id.headMessage_edit_layout)
    RelativeLayout headMessageEditLayout;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_department)
    TextView tvDepartment;

    @Override
    protected void initViews() {
        mUnbinder = ButterKnife.bind(this);
        // A missing extra gives null, which TextView shows as empty text.
        tvName.setText(getIntent().getStringExtra("userName"));
        tvPhone.setText(getIntent().getStringExtra("phone"));
        tvIdcard.setText(getIntent().getStringExtra("idCard"));
        tvDepartment.setText(getIntent().getStringExtra("orgName"));
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.mine_persion;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_userinfo;
    }
}
