/*
 * A landscape signature screen where the user draws a signature, has it saved as a timestamped
 * JPEG in the external cache, and uploads that file through UploadFileManager. The upload's
 * callback hands the stored path to one of two requests: a form post for the user's own signature,
 * or a JSON sign-in record for a class when fromType is 1. An existing signature URL is shown as a
 * preview, and saving is refused until the user clears that preview and draws something new.
 */
package com.talviria.qadx.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityArchivesSignBinding
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.manager.UploadFileManager
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.DataUtils
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.ToastUtil
import com.talviria.qadx.util.loadImageFit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

class ArchivesSignActivity : BaseActivityV2<ActivityArchivesSignBinding>() {
    override fun getTitleStringRes()= R.string.archives_sign_title

    /**
     * Empty when no existing signature was passed; controls whether the preview appears.
     */
    var signatureUrl:String = ""
    /**
     * 1 selects the class sign-in upload; any other value, including the default 0, uses the plain
     * signature upload.
     */
    var fromType = 0
    var classId = 0
    override fun initViews() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        signatureUrl = intent.getStringExtra("signatureUrl") ?: ""
        fromType = intent.getIntExtra("fromType", 0)
        classId = intent.getIntExtra("classId", 0)
        // With an existing signature the preview covers the pad until Clear hides it.
        if (!TextUtils.isEmpty(signatureUrl)) {
            binding.ivPreview.visibility = View.VISIBLE
            binding.ivPreview.loadImageFit(signatureUrl)
        } else {
            binding.ivPreview.visibility = View.GONE
        }

        binding.btnClear.setOnClickListener {
            binding.signatureview.clear()
            if (binding.ivPreview.visibility == View.VISIBLE) {
                binding.ivPreview.visibility = View.GONE
            }
        }

        binding.btnSave.setOnClickListener {
            // A visible preview means the old signature is still in place, so there is nothing new
            // to save.
            if (binding.ivPreview.visibility == View.VISIBLE){
                ToastUtil.show("您未更改签名")
                return@setOnClickListener
            }
            if (!binding.signatureview.touched) {
                ToastUtil.show("您还未签名")
                return@setOnClickListener
            }
            // getExternalCacheDir can be null, giving the path "null/sign"; mkdir only creates the
            // last directory.
            val file = File(getExternalCacheDir()?.path + "/sign")
            if (!file.exists()) {
                file.mkdir()
            }
            // Millisecond timestamps keep each save under a new name, for example
            // 1700000000000.jpg.
            val picname = System.currentTimeMillis().toString() + ".jpg"
            val picSignPath = file.path + "/" + picname
            binding.signatureview.save(picSignPath, false, 0)
            Log.e("===savePath--1", binding.signatureview.savePath)
            val upIntance = UploadFileManager.intance
            // The upload callback receives the stored file's path or URL as obj, which is cast to
            // String.
            upIntance.upload(binding.signatureview.savePath, object : DoWorkCall() {
                override fun doFinish(obj: Any?) {
                    if (fromType == 1) {
                        uploadClassSignature(obj as String)
                    } else {
                        uploadSignature(obj as String)
                    }
                }
            })
        }
    }

    /**
     * Posts the userId, rootOrgId and signatureUrl form fields; on status 200 it returns the path
     * as the "data" result but leaves the screen open.
     */
    fun uploadSignature(path: String) {
        val builder = FormBody.Builder()
            .add("userId", BaseApplication.getContext().getDataLogin().getUser().getId().toString())
            .add("rootOrgId", BaseApplication.getContext().getDataLogin().getCurrentOrg().toString())
            .add("signatureUrl", path)
            .build()
        val upload = RetrofitService.getNetService().uploadSignature(builder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(upload.subscribe(
            { response: CommonResponse<Any?>? ->
                if (response != null && response.getStatusCode() == 200) {
                    ToastUtil.show("保存成功")
                    val intent = Intent()
                    intent.putExtra("data", path)
                    // The caller reads the new signature path from the "data" extra.
                    setResult(Activity.RESULT_OK, intent)
                } else {
                    showBindToast(response?.getErrorInfo())
                }
            },
            { throwable: Throwable ->
                throwable.printStackTrace()
                Tips.RequestError(activity)
            }
        ))
    }

    /**
     * Sends a JSON sign-in record for classId with the uploaded file and the current time, and
     * closes the screen when the server confirms.
     */
    fun uploadClassSignature(path: String) {
        val params = HashMap<String, String?>()
        params["userId"] = BaseApplication
            .getContext()
            .getDataLogin()
            .getUser()
            .getId()
            .toString()
        params["baseOrgId"] = BaseApplication
            .getContext()
            .getDataLogin()
            .getCurrentOrg()
            .toString()
        params["fileUrl"] = path
        params["classId"] = classId.toString()
        // The sign-in time comes from the device clock at submission, not from when the signature
        // was drawn.
        params["signInTime"] = DataUtils.currentTimeOfHms()
        val json = Gson().toJson(params)
        // The JSON body is sent with an application/json media type, unlike the form body used for
        // the personal signature.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        val upload = RetrofitService.getNetService().saveSignInAnnexFile(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(upload.subscribe(
            { response: CommonResponse<Any?>? ->
                if (response != null && response.getStatusCode() == 200) {
                    // The cast assumes the data is a Boolean; null or another type throws here.
                    val data = response.getData() as Boolean
                    // A false result shows nothing and keeps the screen open.
                    if (data) {
                        ToastUtil.show("签字成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    showBindToast(response?.getErrorInfo())
                }
            },
            { throwable: Throwable ->
                throwable.printStackTrace()
                Tips.RequestError(activity)
            }
        ))
    }
}
