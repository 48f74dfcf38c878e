/*
 * Inflates the empty layout into a visible placeholder view with no parent.
 */
package com.talviria.qadx.util

import android.content.Context
import android.view.View
import com.talviria.qadx.R

fun emptyView(context: Context): View {
    return View.inflate(context, R.layout.empty_layout, null).apply {
        this.visibility = View.VISIBLE
    }
}
