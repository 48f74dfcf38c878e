package com.talviria.qadx.ui.activity

import android.content.Context
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityNewPhoneBinding
import com.talviria.qadx.databinding.ActivityReplacePhoneBinding
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.CompatHelper
import com.talviria.qadx.util.RegularUtil
import com.talviria.qadx.util.SmsCodeViewWrapper
import com.talviria.qadx.util.Tips
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Changes the bound phone: the current number (extra "phone") is checked by SMS code first, then
 * the new number is bound with its own code.
 */
class ReplacePhone : BaseActivityV2<ActivityReplacePhoneBinding>() {

    private lateinit var smsCodeViewWrapper: SmsCodeViewWrapper
    private var oldPhone = ""

    override fun getTitleStringRes() = R.string.empty

    override fun initViews() {
        setTitleText("更换手机号")
        oldPhone = intent.getStringExtra("phone").orEmpty()
        binding.etPhone.setText(oldPhone)
        // A known current number is not edited; without one the user types it.
        binding.etPhone.isEnabled = oldPhone.isEmpty()
        binding.btnLogin.text = "下一步"
        smsCodeViewWrapper = initSmsCode(binding.layoutSmsCodeView, binding.etPhone, 1)
        binding.btnLogin.setOnClickListener { verifyOldPhone() }
    }

    private fun verifyOldPhone() {
        verifySmsCode(CompatHelper.getString(binding.etPhone), smsCodeViewWrapper.smsCode) {
            oldPhone = it
            showNewPhoneStep()
        }
    }

    // The second step replaces the first one's view in the same container.
    private fun showNewPhoneStep() {
        mContainer.removeAllViews()
        val step2 = ActivityNewPhoneBinding.inflate(layoutInflater, mContainer, true)
        step2.etPhone.setHint("请输入新手机号")
        step2.btnLogin.text = "确定"
        // the new number is not registered yet
        val wrapper = initSmsCode(step2.layoutSmsCodeView, step2.etPhone, 0)
        step2.btnLogin.setOnClickListener {
            val newPhone = CompatHelper.getString(step2.etPhone)
            val code = wrapper.smsCode
            when {
                !RegularUtil.isValidMobileSimple(newPhone) -> showBindToast("手机号格式错误")
                newPhone == oldPhone -> showBindToast("新手机号不能与原手机号相同")
                !RegularUtil.isValidSmsCode(code) -> showBindToast("验证码错误或已过期")
                else -> updatePhone(code, newPhone)
            }
        }
    }

    private fun updatePhone(code: String, newPhone: String) {
        showProgressDialog("")
        addDisposable(RetrofitService.getNetService()
            .updatePhone(code, newPhone, oldPhone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgressDialog()
                if (it.statusCode == 200) {
                    // A login account saved as the old number follows the change.
                    val sp = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
                    if (sp.getString("account", "") == oldPhone) {
                        sp.edit().putString("account", newPhone).apply()
                    }
                    showBindToast("手机号更换成功")
                    finish()
                } else {
                    showBindToast(it.errorInfo)
                }
            }, {
                hideProgressDialog()
                it.printStackTrace()
                Tips.RequestError(this, it)
            }))
    }
}
