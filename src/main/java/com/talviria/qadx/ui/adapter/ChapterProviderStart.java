/*
 * Shows chapters that have children as expandable rows.
 */
package com.talviria.qadx.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.CurriculumChapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChapterProviderStart extends BaseNodeProvider {
    /**
     * The arrow turns 180 degrees while the chapter is expanded and 0 while collapsed, so a
     * rebound row shows its current state.
     */
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
        if (baseNode instanceof CurriculumChapter) {
            CurriculumChapter chapter = (CurriculumChapter) baseNode;
            baseViewHolder.setText(R.id.tv_title,chapter.getName());
            ImageView iv_array = baseViewHolder.getView(R.id.iv_array);
            if (chapter.isExpanded()){
                iv_array.setRotation(180);
            }else {
                iv_array.setRotation(0);
            }
        }
    }

    /**
     * A tap toggles the node at this position with animation. Nothing happens if the provider is
     * not attached to an adapter.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        if (this.getAdapter() != null) {
            this.getAdapter().expandOrCollapse(position,true);
        }
    }

    /**
     * 0 matches the type ChapterAdapter gives top-level chapters that have children.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_chapter_start;
    }
}
