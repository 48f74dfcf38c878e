/*
 * Lists work-experience entries, showing a date range, a company and a job for each. The tvDelete
 * and content views are registered as child-click targets, so the host's child click listener
 * receives taps on them. For the item_work_ex_content layout, the view holder is built by hand
 * around the inflated item instead of using the default inflation.
 */
package com.talviria.qadx.ui.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.WorkExRequest;
import com.talviria.qadx.util.DisplayUtil;

import java.util.List;

public class WorkExperienceAdapter extends BaseQuickAdapter<WorkExRequest, BaseViewHolder> {
    public WorkExperienceAdapter(int layoutResId, @Nullable List<WorkExRequest> data) {
        super(layoutResId, data);
        // Only views with these ids report to the adapter's child click listener.
        addChildClickViewIds(R.id.tvDelete,R.id.content);
    }
    @NonNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        // Only this layout gets the wrapper; any other layout id falls back to the library's
        // default holder.
        if (layoutResId == R.layout.item_work_ex_content) {
            // Wrap the item in a white rounded card with side and top margins
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            FrameLayout content = new FrameLayout(parent.getContext());
            content.setBackgroundResource(R.drawable.corner8_white);
            frameLayout.addView(content);
            // The cast works only after addView, since adding to a FrameLayout gives content
            // FrameLayout layout params; before that, getLayoutParams would return null.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            lp.leftMargin = DisplayUtil.dip2px(16);
            lp.topMargin = DisplayUtil.dip2px(16);
            lp.rightMargin= DisplayUtil.dip2px(16);
            lp.bottomMargin = 0;
            content.setLayoutParams(lp);
            // The item layout is inflated into the card, and the holder wraps the outer frame, so
            // the tvTime, tvCompany and tvJob lookups still find views nested inside.
            content.addView(AdapterUtilsKt.getItemView(content, R.layout.item_work_ex_content));
            return new BaseViewHolder(frameLayout);
        } else {
            return super.createBaseViewHolder(parent, layoutResId);
        }
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WorkExRequest s) {
        // Joins startDate and getEndData with " - " to form the time range.
        baseViewHolder.setText(R.id.tvTime,s.startDate+" - "+s.getEndData())
                .setText(R.id.tvCompany,s.company)
                .setText(R.id.tvJob,s.job);
    }
}
