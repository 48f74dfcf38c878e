/*
 * Lets the user pick one image, upload it, and then save it with a title and description as an
 * attachment record. Tapping the figure view runs a permission check and opens a single-image
 * gallery picker. The pick comes back through onActivityResult and is passed to upload. A
 * successful upload stores the server's returned path in attachmentPath, which addOther reads when
 * the save button is tapped, so an upload has to succeed before saving can. Every network
 * subscription is handed to addDisposable.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityEditOtherBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.IntegralPopupWindow
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.TipsDialog
import com.talviria.qadx.util.GlideImageLoader
import com.talviria.qadx.util.PermissionUtils
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.loadImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EditOtherActivity : BaseActivityV2<ActivityEditOtherBinding>() {
    /**
     * Holds the path returned by a successful upload. It stays empty until then, and addOther
     * refuses to submit while it is blank.
     */
    var attachmentPath = ""
    var type = 0
    override fun getTitleStringRes(): Int {
        return R.string.edit_other
    }

    override fun initViews() {
        binding.figure.setOnClickListener {
            permissionCheck {
                // Opens a single-selection image gallery with cropping and compression. The result
                // comes back with request code 188, which must match the case in onActivityResult.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.createGlideEngine())
                    .isEnableCrop(true)
                    .isCompress(true)
                    .minimumCompressSize(200)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(188)
            }
        }
        binding.save.setOnClickListener {
            addOther()
        }
    }

    /**
     * Handles only request code 188 with RESULT_OK. A cancelled pick, or an empty selection list,
     * leaves attachmentPath unchanged. When an image is returned, only the first selected item is
     * uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                188 ->{
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        upload(GlideImageLoader.getPath(selectList[0]))
                    }
                }
            }
        }
    }

    /**
     * Returns without sending anything if the path is empty or does not name an existing regular
     * file. Otherwise the file is sent as a multipart part named "file", the request runs on the
     * io scheduler, and the result is observed on the main thread so the binding can be updated.
     */
    fun upload(imgPath: String) {
        if (TextUtils.isEmpty(imgPath)){
            Log.v("zzw","路径为空")
            return
        }
        val filePath = File(imgPath)
        if (filePath != null && filePath.exists() && filePath.isFile){
            Log.v("zzw","路径为空$imgPath")
        }  else{
            Log.v("zzw","文件不存在")
            return
        }
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),filePath)
        val body = MultipartBody.Part.createFormData("file", filePath.name,requestBody)
        val observableUpdate = RetrofitService.getNetService()
                .upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // On status 200 the returned path is stored and also loaded into the figure view. Any
        // other status shows the server's error text and keeps the previous path.
        addDisposable(observableUpdate.subscribe(Consumer<CommonResponse<String>>{
            if (it.statusCode == 200) {
                attachmentPath = it.data
                binding.figure.loadImage(it.data)
            }else{
                showBindToast(it.errorInfo)
            }
        }, Consumer {
            it.printStackTrace()
            Tips.RequestError(this.activity)
        }))
    }

    /**
     * Checks the photo, then the title, then the description, and returns at the first one
     * missing, so only one toast appears per tap.
     */
    private fun addOther() {
        val map: HashMap<String, String> = HashMap()
        val gson = Gson()
        val title = binding.title.text.toString()
        val company = binding.company.text.toString()
        if (attachmentPath.isBlank()) {
            showBindToast("请上传照片")
            return
        }
        if (title.isBlank()) {
            showBindToast("请输入标题")
            return
        }
        if (company.isBlank()) {
            showBindToast("请输入描述")
            return
        }
        // The description is read from the company input. The uploaded path fills both
        // attachmentName and attachmentPath.
        map["describe"] = company
        map["attachmentName"] = attachmentPath
        map["attachmentPath"] = attachmentPath
        map["attachmentTitle"] = title
        val json = gson.toJson(map)
        Log.e("json", json)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        val auth = RetrofitService.getNetService().addOther(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Only status 200 shows the success toast, triggers the points prompt request, and closes
        // the screen. Other status codes and errors leave the inputs in place.
        addDisposable(auth.subscribe(
                Consumer {
                    if (it.statusCode == 200) {
                        showBindToast("保存成功")
                        leaderboard("authentication_completed")
                        finish()
                    }
                },
                Consumer {
                    it.printStackTrace()
                }))
    }

    /**
     * 提示获取积分
     */
    private fun leaderboard(verbValue: String) {
        // Unlike the other requests, this chain sets no subscribeOn scheduler; only its callbacks
        // are moved to the main thread.
        val auth = RetrofitService.getNetService().integralPopupWindow(verbValue)
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(auth.subscribe(
                Consumer<CommonResponse<IntegralPopupWindow>> {
                    if (it.statusCode == 200) {
                        if (it.data != null){
                            val promptResponse = it.data
                            if (promptResponse?.isPrompt == 1){
                            }
                        }
                    }
                },
                Consumer {
                    it.printStackTrace()
                    Tips.RequestError(this.activity)
                }))
    }
    /**
     * When checkPhotoPermission returns true, call runs only after the user taps the dialog's
     * confirm button. Otherwise call runs right away.
     */
    private fun permissionCheck(call: () -> Unit) {
        if (PermissionUtils.checkPhotoPermission(this)) {
            TipsDialog.instance.showContent(this, "权限申请", "为提升使用体验，需申请获取存储、相机权限，用于读取设备上的图片，以便您上传照片。", commitBtn = "去申请") {
                call()
            }
        } else {
            call()
        }
    }
}
