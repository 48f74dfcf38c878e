/*
 * Lists work experience entries with time span, company and job, and registers tvDelete and
 * content as child click targets for the host. For the item_workexperience layout it nests the
 * inflated row in two FrameLayouts so the row sits on a rounded white card with side and top
 * margins. The type passed at construction hides the next-step arrow when it is 1.
 */
package com.talviria.qadx.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.WorkExRequest;
import com.talviria.qadx.util.DisplayUtil;

import java.util.List;

public class WorkExperienceAdapter2 extends BaseQuickAdapter<WorkExRequest, BaseViewHolder> {

    private int mType = 0;

    public WorkExperienceAdapter2(int layoutResId, List<WorkExRequest> data,int type) {
        super(layoutResId, data);
        // These ids trigger BaseQuickAdapter's child-click callback, so the host handles delete
        // and content taps.
        addChildClickViewIds(R.id.tvDelete,R.id.content);

        mType = type;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // Only this layout gets the card wrapper; any other layout id uses the default holder.
        if (layoutResId == R.layout.item_workexperience){
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            FrameLayout layout = new FrameLayout(parent.getContext());
            layout.setBackgroundResource(R.drawable.corner8_white);
            // Adding the card to the outer FrameLayout first gives it FrameLayout.LayoutParams,
            // which are MarginLayoutParams; before addView getLayoutParams would return null and
            // the cast and margin writes would fail.
            frameLayout.addView(layout);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            // 16dp on left, top and right with 0 at the bottom, so stacked cards are separated
            // only by each card's top margin, e.g. 16dp between two rows.
            lp.leftMargin = DisplayUtil.dip2px(16);
            lp.topMargin = DisplayUtil.dip2px(16);
            lp.rightMargin = DisplayUtil.dip2px(16);
            lp.bottomMargin = 0;
            layout.setLayoutParams(lp);
            // The real row is inflated into the card while the holder wraps the outer frame, so
            // lookups by id still reach the row's children.
            layout.addView(AdapterUtilsKt.getItemView(layout,R.layout.item_workexperience));
            BaseViewHolder baseViewHolder = new BaseViewHolder(frameLayout);
            return baseViewHolder;
        }else {
            return super.createBaseViewHolder(parent, layoutResId);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkExRequest bean) {
        // Start date is read from the startDate field and end date through getEndData, joined by "
        // - ".
        baseViewHolder.setText(R.id.tvTime,bean.startDate + " - " + bean.getEndData())
                .setText(R.id.tvCompany,bean.company)
                .setText(R.id.tvJob,bean.job);
        ImageView next_step = baseViewHolder.getView(R.id.next_step);
        // Type 1 hides the arrow; any other value, including the default 0, shows it.
        if (mType == 1){
            next_step.setVisibility(View.GONE);
        }else {
            next_step.setVisibility(View.VISIBLE);
        }

    }
}
