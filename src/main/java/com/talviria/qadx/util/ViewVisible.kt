package com.talviria.qadx.util

import android.view.View

/**
 * Shows the view, or removes it from layout (GONE) when show is false.
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
