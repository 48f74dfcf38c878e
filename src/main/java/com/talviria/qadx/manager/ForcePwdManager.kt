/*
 * Asks the server whether the signed-in user must change their password and, if so, shows a
 * full-width dialog that collects and checks a new password. It then submits the password as JSON,
 * saves it on success and closes the dialog. One shared instance serves every caller and holds the
 * context from the latest check call, so check must run before showPwdDialog. Every subscription
 * goes into one CompositeDisposable shared by both requests.
 */
package com.talviria.qadx.manager

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.google.gson.Gson
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ForcePwdDialogLayoutBinding
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.util.CompatHelper
import com.talviria.qadx.util.EditTextHelper
import com.talviria.qadx.util.RegularUtil
import com.talviria.qadx.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class ForcePwdManager {
    companion object {
        /**
         * The single instance is built on the first read of intance, and the synchronized mode
         * makes concurrent first reads share that one object.
         */
        private val lazyIntance: Lazy<ForcePwdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ForcePwdManager()
        }

        val intance: ForcePwdManager
            get() {
                return lazyIntance.value
            }
    }

    /**
     * Created on the first addDisposable call and then reused for each later subscription.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Only check assigns this, so calling showPwdDialog on a fresh instance throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    protected fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    private fun clearDisposable() {
        mCompositeDisposable?.clear()
    }

    fun check(context: Context) {
        this.mContext = context
        checkRequest()
    }

    fun checkRequest() {
        // Unlike editConfirm, no subscribeOn is applied here, so the thread the request starts on
        // depends on the observable returned by checkUserPwdRecord.
        val observable = RetrofitService.getNetService().checkUserPwdRecord()
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe({
                val data = it.data
                // The server answers true when the password has to be changed
                if (it.statusCode == 200 && data == true) {
                    showPwdDialog()
                }
            }, {
                // A failed request is only logged, so no dialog appears and the user gets no
                // message.
                it.printStackTrace()
            })
        )

    }

    fun showPwdDialog() {
        val binding=ForcePwdDialogLayoutBinding.inflate(LayoutInflater.from(mContext))
        val view= binding.root
        val dialog = PlayDialog(mContext, 0, 0, view, R.style.DialogActivityTheme)
        viewHolder(binding,dialog)
        //必须先显示再给dialog设置别的属性，不然相当于没设置一样
        dialog.show()
        val window = dialog.window
        var lp: WindowManager.LayoutParams? = null
        window?.let {
            lp = it.attributes
            lp?.let {
                // Only the width is changed, set to the value held in BaseApplication.widthPixels;
                // the height keeps the dialog's own value.
                it.width = BaseApplication.widthPixels
            }
        }
        //这句网上说主要是为了去除白色边角
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // Assigning the attributes back is what makes the window apply the new width.
            it.attributes = lp
        }
    }

    fun viewHolder(binding: ForcePwdDialogLayoutBinding,playDialog: PlayDialog){
        EditTextHelper.getEditTextDeleteIconWrapper(binding.etNewPwd)
        EditTextHelper.getEditTextDeleteIconWrapper(binding.etAgainPwd)

        // Checks stop at the first failure with a toast. The order is: new password empty, its
        // format, confirmation empty, its format, then whether the two match. For example, two
        // entries that each pass the format rule but differ reach only the mismatch toast.
        binding.btnConfirm.setOnClickListener {
            val newPwd = CompatHelper.getString(binding.etNewPwd)
            val againPwd = CompatHelper.getString(binding.etAgainPwd)
            if (CompatHelper.isEmpty(newPwd)) {
                ToastUtil.show("请输入新密码")
                return@setOnClickListener
            } else if (!RegularUtil.isValidPwdNewRule(newPwd)) {
                ToastUtil.show("新密码格式不正确")
                return@setOnClickListener
            }
            if (CompatHelper.isEmpty(againPwd)) {
                ToastUtil.show("请再次输入密码")
                return@setOnClickListener
            } else if (!RegularUtil.isValidPwdNewRule(againPwd)) {
                ToastUtil.show("确认密码格式不正确")
                return@setOnClickListener
            } else if (newPwd != againPwd) {
                ToastUtil.show("两次密码输入不一致")
                return@setOnClickListener
            }
            editConfirm(newPwd, againPwd, playDialog)
        }
    }
    private fun editConfirm(newPwd: String, againPwd: String, playDialog: PlayDialog) {
        val hashMap = HashMap<String, String>()
        hashMap["newPassword"] = newPwd
        hashMap["confirmPassword"] = againPwd
        // Produces a JSON object with the keys newPassword and confirmPassword. Both hold the same
        // text once the checks above have passed.
        val param = Gson().toJson(hashMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), param)
        val observable = RetrofitService.getNetService().modifyUserPwdRecord(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe({
                // On any other status the server's errorInfo is shown and the dialog stays open
                // for another try. Network errors are only logged, so the dialog stays open then
                // too.
                if (it.statusCode == 200) {
                    savePwd(newPwd)
                    ToastUtil.show("密码修改成功")
                    playDialog.dismiss()
                } else {
                    ToastUtil.show(it.errorInfo)
                }
            }, {
                it.printStackTrace()
            })
        )

    }

    private fun savePwd(pwd: String) {
        val sharedPreferences =
            BaseApplication.getContext()
                .getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
        // apply writes in the background, so the value may not be on disk yet when the dialog
        // closes.
        sharedPreferences.edit().putString("pwd", pwd).apply()
    }
}
