/*
 * Shows a login prompt through one shared, lazily created instance. Each showContent call inflates
 * a fresh layout and builds a new AlertDialog, replacing the stored views and dialog. It then
 * wires the commit button to dismiss that dialog and shows the dialog with a transparent window
 * background.
 */
package com.talviria.qadx.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bokecc.common.utils.DensityUtil
import com.talviria.qadx.R

/**
 * 提示登陆弹窗
 */

class LoginTipDialog : View.OnClickListener {
    private var _tv_title: TextView? = null
    private var _tv_tip: TextView? = null
    private var _btn_commit: Button? = null
    private var dialog: AlertDialog? = null
    companion object {
        /**
         * Created once on first access, with creation synchronized across threads.
         */
        val instance: LoginTipDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginTipDialog()
        }
    }

    private fun createDialog(context: Context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_login_tips, null, false)
        _tv_title = inflate.findViewById(R.id.tv_title)
        _tv_tip = inflate.findViewById(R.id.tv_tip)
        _btn_commit = inflate.findViewById(R.id.btn_commit)
        dialog = AlertDialog.Builder(context).create()
        // Insets the content 34dp on the left and right, with no vertical padding.
        dialog?.setView(inflate, DensityUtil.dp2px(context, 34f), 0, DensityUtil.dp2px(context, 34f), 0)
    }

    fun showContent(
        context: Context
    ) {
        createDialog(context)

        // The dialog is captured so that the click dismisses the dialog built in this call, even
        // if a later call replaces the field.
        val current = dialog
        _btn_commit?.setOnClickListener {

            current!!.dismiss()
        }
        if (dialog != null) {
            if (!dialog!!.isShowing) {
                dialog!!.show()
                // Makes the window background transparent so only the inflated layout's own
                // drawing is seen.
                dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                dialog!!.dismiss()
            }
        }
    }
}
