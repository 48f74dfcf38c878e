/*
 * Lets the user view, pick, crop, upload and save a one-inch ID photo. initViews preloads existing
 * data from PersonalInformationActivity.information unless the screen is opened read-only. Picking
 * goes through permissionCheck and then PictureSelector with request code 188. onActivityResult
 * hands the chosen file to upload, which posts it and stores the returned value in oneInchPhoto.
 * Save sends that value through idFile, then calls leaderboard and finishes. oneInchPhoto is the
 * state shared by all of these steps.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityOneInchPhotosBinding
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
import java.io.File
import java.net.HttpURLConnection
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OneInchPhotosActivity : BaseActivityV2<ActivityOneInchPhotosBinding>() {
    /**
     * Server value of the photo on screen, where empty means no photo. It is set from existing
     * information or an upload response, cleared by delete, and idFile refuses to send it while
     * blank.
     */
    var oneInchPhoto = ""

    override fun getTitleStringRes(): Int {
        return R.string.one_inch_photos
    }

    override fun initViews() {
        // Type 1 is read-only: save and delete are hidden, the picker click returns early, and
        // nothing is preloaded. Any other value, including the default 0, preloads existing data.
        val type = intent.getIntExtra("type", 0)
        if (type == 1) {
            binding.save.visibility = View.GONE
            binding.deleteIs.visibility = View.GONE
        } else {
            PersonalInformationActivity.information?.let {
                if (it.oneInchPhoto.isNotBlank()) {
                    oneInchPhoto = it.oneInchPhoto
                    binding.OneInchPhotos.loadImage(it.oneInchPhoto)
                    // asFigure is the tap target for picking, so it is hidden while a photo is
                    // shown and made visible again by delete.
                    binding.asFigure.visibility = View.GONE
                }
                if (it.facePath.isNotBlank()) {
                    // facePath only fills the preview image; it is neither stored in oneInchPhoto
                    // nor saved.
                    binding.QualifiedToPreview.loadImage(it.facePath)
                }
            }
        }
        binding.deleteIs.setOnClickListener {
            binding.asFigure.visibility = View.VISIBLE
            oneInchPhoto =""
            // Resource id 0 clears the ImageView's drawable.
            binding.OneInchPhotos.setImageResource(0)
        }
        binding.asFigure.setOnClickListener {
            if (type==1){
                return@setOnClickListener
            }
            permissionCheck {
                // Crops to a 295:413 aspect and allows exactly one image. The result comes back in
                // onActivityResult under request code 188.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.createGlideEngine() as ImageEngine)
                    .isEnableCrop(true)
                    .withAspectRatio(295, 413)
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
            idFile()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 must match the code passed to forResult.
        if (resultCode == RESULT_OK && requestCode == 188) {
            PictureSelector.obtainMultipleResult(data).let {
                // Only the first selected item is uploaded, and an empty result is ignored.
                if (it.size > 0) {
                    upload(GlideImageLoader.getPath(it[0]))
                }
            }
        }
    }

    fun upload(path: String?) {
        // A missing path or file is only logged; the user sees no message.
        if (TextUtils.isEmpty(path)) {
            Log.v("kpm", "路径为空")
            return
        }
        val imageFile = File(path)
        if (!imageFile.exists() || !imageFile.isFile) {
            Log.v("kpm", "文件不存在")
            return
        }
        val fileBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), imageFile)
        // The image goes in a multipart part named "file" and keeps its own file name.
        val body =
            MultipartBody.Part.createFormData("file", imageFile.getName(), fileBody)
        val subscribe =
            RetrofitService.getNetService().upload(body).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(Consumer { response ->
                    if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                        // The returned data is both displayed and kept as the value idFile will
                        // send.
                        oneInchPhoto = response.getData()
                        binding.OneInchPhotos.loadImage(response.getData())
                        binding.asFigure.visibility = View.GONE
                    } else {
                        showBindToast(response.errorInfo)
                    }
                }, Consumer { throwable ->
                    throwable.printStackTrace()
                    // Network failures show the generic request error tip.
                    Tips.RequestError(activity)
                })
        addDisposable(subscribe)
    }

    private fun idFile() {
        val paramMap = HashMap<String, Any>()
        val gson = Gson()
        if (oneInchPhoto.isBlank()){
            showBindToast("请上传一寸照片")
            return
        }
        // oneInchPhoto is the only field in the JSON body.
        paramMap["oneInchPhoto"] = oneInchPhoto
        val jsonStr = gson.toJson(paramMap)
        Log.e("json", jsonStr)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        val subscribe =
            RetrofitService.getNetService().idFile(body).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(Consumer { stringCommonResponse ->
                    if (stringCommonResponse.statusCode == HttpURLConnection.HTTP_OK) {
                        showBindToast("保存成功")
                        leaderboard("authentication_completed")
                        finish()
                    }
                }, Consumer { throwable -> throwable.printStackTrace() })
        addDisposable(subscribe)
    }

    /**
     * Posts the verb to the integral popup service and subscribes on the main thread. A failed
     * request shows the request error tip.
     */
    private fun leaderboard(verb: String) {
        val subscribe =
            RetrofitService.getNetService().integralPopupWindow(verb).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { commonResponse: CommonResponse<IntegralPopupWindow> ->
                    if (commonResponse.statusCode == HttpURLConnection.HTTP_OK && commonResponse.data != null) {
                        commonResponse.data?.isPrompt
                    }
                }, Consumer { throwable: Throwable ->
                    throwable.printStackTrace()
                    Tips.RequestError(activity)
                })
        addDisposable(subscribe)
    }

    /**
     * 权限申请
     *
     * @param call 权限满足或用户确认申请后执行
     */
    private fun permissionCheck(call: () -> Unit) {
        val pass: Boolean = PermissionUtils.checkPhotoPermission(this)

        // When checkPhotoPermission returns true, an explanation dialog appears first and call
        // runs from its confirm action. The return keeps call from also running below. Otherwise
        // call runs at once.
        if (pass) {
            // 需要申请权限时先弹出说明
            TipsDialog.instance.showContent(
                this,
                "权限申请",
                "为提升使用体验，需申请获取存储、相机权限，用于读取设备上的图片，以便您上传照片。",
                "",
                "去申请",
                "",
                ""
            ) {
                call.invoke()
            }

            return
        }
        call.invoke()

    }

}
