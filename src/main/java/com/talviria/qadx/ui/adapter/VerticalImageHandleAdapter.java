/*
 * Shows images from ImagePathBean paths in a vertical list, each with a delete control. setCanDel
 * decides whether that control is visible, and tapping it removes that bean from the adapter's
 * data.
 */
package com.talviria.qadx.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.ImagePathBean;
import com.talviria.qadx.util.ImageLoaderKt;

public class VerticalImageHandleAdapter extends BaseQuickAdapter<ImagePathBean, BaseViewHolder> {
    public VerticalImageHandleAdapter() {
        // The layout is fixed to item_vertical_image_handle and no initial data is passed.
        super(R.layout.item_vertical_image_handle, null);
    }
    /**
     * Read only in convert, so a change shows on rows bound afterwards; visible rows need
     * rebinding to pick it up.
     */
    private boolean isCanDel;

    public void setCanDel(boolean canDel) {
        isCanDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ImagePathBean imagePathBean) {
        ImageLoaderKt.loadImage((ImageView) viewHolder.getView(R.id.imageview),imagePathBean.getPath());
        viewHolder.getView(R.id.rl_delete).setVisibility(isCanDel ? View.VISIBLE : View.GONE);
        viewHolder.getView(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by object rather than by position, so the captured bean still identifies
                // its row after other rows shift.
                remove(imagePathBean);
            }
        });
    }
}
