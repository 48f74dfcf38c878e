/*
 * Shows the account phone number passed in by the caller and routes taps to password change, phone
 * replacement or logout. Clicks reach onClick through viewsOnClick, which dispatches by view id.
 * Logout clears the in-memory and stored login data, closes the activities tracked under
 * KEY_ALL_ACTIVITY and reopens login with the saved account details.
 */
package com.talviria.qadx.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivtiyAccountSecurityBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.ActivityManager
import com.talviria.qadx.util.viewsOnClick
import io.reactivex.android.schedulers.AndroidSchedulers

class AccountSecurityActivity2 : BaseActivityV2<ActivtiyAccountSecurityBinding>() {
    override fun getTitleStringRes() = R.string.account_security

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity as the listener for the three rows, so onClick only has to match
        // their ids.
        viewsOnClick(this, binding.rlUpdatePwd, binding.tvExit, binding.rlPhone)
    }

    override fun initViews() {
        val phone = intent.getStringExtra("phone")
        // A missing "phone" extra leaves this null, which shows as empty text.
        binding.tvPhone.text = phone
    }

    /**
     * 点击
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.rl_update_pwd -> startActivity(Intent(this, UpdatePwdActivity::class.java))
            R.id.tv_exit -> exitLogin(null)
            R.id.rl_phone -> startActivity(
                Intent(this, ReplacePhone::class.java).also {
                    // Passes the same phone extra on, so the replacement screen receives the
                    // number this screen was given.
                    it.putExtra("phone", intent.getStringExtra("phone"))
                }
            )
        }
    }

    private fun exitLogin(response: CommonResponse<Any>?) {
        // Drops the in-memory session before anything else so later screens see no login.
        BaseApplication.getContext().dataLogin = null
        showToast(R.string.logout_success)
        val sp = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
        // Overwrites the stored login data with an empty string rather than removing the key.
        sp.edit().putString("loginData", "").apply()
        // Account info is read before the activities close and is used to prefill the login screen
        // with its first two entries.
        val info = LoginActivity.getAccountInfo(getContext())
        // Closing the tracked activities keeps back navigation from returning to logged-in
        // screens.
        ActivityManager.getInstance().finishActivities(ActivityManager.KEY_ALL_ACTIVITY)
        LoginActivity.actionStart(getContext(), info[0], info[1])
    }

    private fun exit() {
        if (TextUtils.isEmpty(BaseApplication.getContext().token)) return
        showProgressDialog("")
        val loginOut = RetrofitService.getNetService().loginOut.observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            loginOut.subscribe(
                { response -> doNexts(response) },
                { throwable -> doOnError(throwable) }
            ))
    }

    private fun doNexts(response: CommonResponse<Any>?) {
        hideProgressDialog()
        exitLogin(response)
    }

    private fun doOnError(throwable: Throwable) {
        throwable.printStackTrace()
        hideProgressDialog()
    }
}
