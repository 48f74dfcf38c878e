/*
 * The same two-column, vertically non-scrolling grid as the curriculum one, used here for videos.
 */
package com.talviria.qadx.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class VideosLayoutManager(context: Context?) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
