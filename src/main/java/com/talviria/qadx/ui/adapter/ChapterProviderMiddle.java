/*
 * Same binding and expand-on-tap as the start row, registered as view type 1 with the middle
 * layout.
 */
package com.talviria.qadx.ui.adapter;

import com.talviria.qadx.R;

public class ChapterProviderMiddle extends ChapterProviderStart {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_chapter_middle;
    }
}
