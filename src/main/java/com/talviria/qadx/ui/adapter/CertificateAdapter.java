/*
 * Binds certificate entries into rows with BaseQuickAdapter. The public type field picks one of
 * two text layouts: source and proof type, or issue date. isValidate picks both the row background
 * and the valid or expired tag icon. The tvLook child view is registered for clicks, so the host
 * gets them through the library's child-click listener.
 */
package com.talviria.qadx.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.CertificateListBean;

public class CertificateAdapter extends BaseQuickAdapter<CertificateListBean.ListBean, BaseViewHolder> {

    /**
     * 0 picks the source and type layout. Any other value picks the issue-date layout, which also
     * hides tvSource. Set it before the adapter binds rows.
     */
    public int type = 0;

    public CertificateAdapter(int layoutResId) {
        super(layoutResId);
        // This registers tvLook so that the library sends its taps to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tvLook);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CertificateListBean.ListBean item) {
        if (type == 0) {
            if (isValidate(item)) {
                helper.setBackgroundResource(R.id.rl, R.drawable.certificate_list_bg);
            } else {
                helper.setBackgroundResource(R.id.rl, R.drawable.certificate_list_bg_two);
            }
            // When invalid time is empty the date line shows the permanent-validity text.
            // Otherwise it shows the date part of the timestamp.
            helper.setText(R.id.tvTitle, item.getName())
                    .setText(R.id.tvSource, "证明来源：" + item.getSourceName())
                    .setText(R.id.tvType, "证明类型：" + (item.getType() == 1 ? "学时证明" : "考试通过证明"))
                    .setText(R.id.tvDate, "失效日期：" + (!TextUtils.isEmpty(item.getInvalidTime()) ? splittime(item.getInvalidTime()) : "永久有效"));
        } else {
            if (isValidate(item)) {
                helper.setBackgroundResource(R.id.rl, R.drawable.certificate_list_bg_three);
            } else {
                helper.setBackgroundResource(R.id.rl, R.drawable.certificate_list_bg_two);
            }
            helper.setText(R.id.tvTitle, item.getName())
                    .setText(R.id.tvType, "颁发日期：" + splittime(item.getIssueDate()))
                    .setText(R.id.tvDate, "失效日期：" + (!TextUtils.isEmpty(item.getInvalidTime()) ? splittime(item.getInvalidTime()) : "永久有效"));
            // Only this branch hides tvSource, and the type-0 branch never sets it back to
            // visible.
            helper.getView(R.id.tvSource).setVisibility(View.GONE);
        }
        if (isValidate(item)) {
            helper.setImageResource(R.id.ivValidate, R.mipmap.certificate_tag_valite);//有效
        } else {
            helper.setImageResource(R.id.ivValidate, R.mipmap.certificate_tag_invalite);//过期
        }
    }

    /**
     * Returns true when validityType is 0, or when validityType is 1 and state is 1. For example,
     * validityType 1 with state 2 returns false, and so does validityType 2 with any state.
     */
    public boolean isValidate(CertificateListBean.ListBean item) {
        if ((item.getValidityType() == 1 && item.getState() == 1) || item.getValidityType() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the text before the first "T", so an ISO-style timestamp becomes just its date part. A
     * string with no "T" comes back unchanged.
     */
    public static String splittime(String time) {
        return time.split("T")[0];
    }
}
