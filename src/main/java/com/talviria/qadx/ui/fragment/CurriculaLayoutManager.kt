/*
 * A fixed two-column grid whose list never scrolls vertically on its own.
 */
package com.talviria.qadx.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class CurriculaLayoutManager(context: Context?) : GridLayoutManager(context, 2) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
