/*
 * Shows the book screen with its empty-state view made visible, and views are bound with
 * ButterKnife in initViews.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;

/**
 * 我的书籍
 */
public class MyBookActivity extends BaseActivity {
    @BindView(R.id.ll_empty)
    LinearLayoutCompat llEmpty;

    @Override
    protected int getTitleStringRes() {
        return R.string.Mybook;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_book;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // llEmpty must already be bound when super.onCreate returns, or the next line fails. The
        // empty view is shown without any condition.
        super.onCreate(savedInstanceState);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // The returned Unbinder is kept in the inherited mUnbinder field.
        mUnbinder= ButterKnife.bind(this);
    }

    public static  void actionStart(Context mContext){
        Intent intent = new Intent(mContext, MyBookActivity.class);
        mContext.startActivity(intent);
    }


}
