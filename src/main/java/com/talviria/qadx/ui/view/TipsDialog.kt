/*
 * Shows a title-and-message confirmation dialog through one shared, lazily created instance. Each
 * showContent call first rebuilds the views and AlertDialog through createDialog. It then
 * overwrites only the texts and colours whose arguments are non-empty, leaving the layout's values
 * for the rest. Cancel goes through onClick, which dismisses the dialog stored in the button's
 * tag. Commit dismisses the dialog built in the same call and then runs the caller's callback.
 */
package com.talviria.qadx.ui.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bokecc.common.utils.DensityUtil
import com.talviria.qadx.R

class TipsDialog : View.OnClickListener {
    private var _tv_title: TextView? = null
    private var _tv_tip: TextView? = null
    private var _btn_cancel: Button? = null
    private var _btn_commit: Button? = null
    private var _view_line: View? = null
    private var dialog: AlertDialog? = null

    companion object {
        /**
         * A single instance per process, created on first access with synchronized initialization.
         */
        val instance: TipsDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TipsDialog()
        }
    }

    private fun createDialog(context: Context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null, false)
        _tv_title = inflate.findViewById(R.id.tv_title)
        _tv_tip = inflate.findViewById(R.id.tv_tip)
        _btn_cancel = inflate.findViewById(R.id.btn_cancel)
        _btn_commit = inflate.findViewById(R.id.btn_commit)
        _view_line = inflate.findViewById(R.id.view_line)
        // Cancel clicks are routed to this object's onClick rather than to a lambda.
        _btn_cancel?.setOnClickListener(this)
        dialog = AlertDialog.Builder(context).create()
        // A later showContent replaces dialog, so cancel keeps the dialog it belongs to.
        _btn_cancel?.tag = dialog
        dialog?.setView(inflate, DensityUtil.dp2px(context, 34f), 0, DensityUtil.dp2px(context, 34f), 0)
    }

    fun showContent(
        context: Context,
        title: String,
        content: String,
        cancelBtn: String = "取消",
        commitBtn: String = "确认",
        cancelBtnColor: String = "",
        commitBtnColor: String = "",
        onTipsCommitListener: () -> Unit
    ) {
        createDialog(context)
        // An empty argument means the layout's own text stays in place.
        if (title.isNotEmpty()) {
            _tv_title?.text = title
        }
        if (content.isNotEmpty()) {
            _tv_tip?.text = content
        }
        if (cancelBtn.isNotEmpty()) {
            _btn_cancel?.text = cancelBtn
        }
        if (commitBtn.isNotEmpty()) {
            _btn_commit?.text = commitBtn
        }
        // The cancel button and divider are made visible only when a cancel colour is given.
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        if (cancelBtnColor.isNotEmpty()) {
            _btn_cancel?.setTextColor(Color.parseColor(cancelBtnColor))
            _btn_cancel?.visibility = View.VISIBLE
            _view_line?.visibility = View.VISIBLE
        }
        if (commitBtnColor.isNotEmpty()) {
            _btn_commit?.setTextColor(Color.parseColor(commitBtnColor))
        }
        // The dialog is captured so this call's commit click closes the dialog it was shown with.
        val shownDialog = dialog
        _btn_commit?.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback starts with this
            // dialog already closing.
            shownDialog!!.dismiss()
            onTipsCommitListener()
        }
        if (dialog != null) {
            if (!dialog!!.isShowing) {
                dialog!!.show()
                dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

    }

    /**
     * Only the cancel button id is handled, and any other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                (v.tag as AlertDialog).dismiss()
            }
        }
    }
}
