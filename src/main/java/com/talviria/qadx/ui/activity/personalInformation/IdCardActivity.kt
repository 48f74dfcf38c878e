/*
 * Lets the user pick, crop and upload front and back identity-card images, view images already
 * stored, and save both server paths. initViews reads the int extra "type" to choose a mode. Mode
 * 0 is editable; 1 hides the editing controls and fetches the stored paths from the server; 2
 * shows two paths passed in the intent. In mode 0, a picked image returns through onActivityResult
 * under request code 188 (front) or 909 (back) and is passed to upload. upload stores the returned
 * server path in mFrontFaceOfIdCard or UploadTheOpposite, and idFile posts both as JSON.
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
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityIdCardBinding
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.TipsDialog
import com.talviria.qadx.util.GlideImageLoader
import com.talviria.qadx.util.PermissionUtils
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.loadImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IdCardActivity : BaseActivityV2<ActivityIdCardBinding>() {
    /**
     * Value 2 is also handled. Any other value takes the editable branch of initViews, but the
     * upload buttons only respond when type is exactly 0.
     */
    var type: Int = 0// 0正常 1预览
    protected override fun initViews() {
        type = intent.getIntExtra("type", 0)
        //预览
        if (type == 1) {
            binding.save.visibility = View.GONE
            binding.deleteIs.visibility = View.GONE
            binding.deleteThe.visibility = View.GONE
            binding.text1.visibility = View.GONE
            binding.text.visibility = View.GONE
            // Preview mode fills both slots from the server rather than from
            // PersonalInformationActivity.information.
            ObtainTtheUserCertificateInformation()
        } else if (type == 2) {
            val path = intent.getStringExtra("path")
            val backPath = intent.getStringExtra("backPath")
            if (!path.isNullOrBlank()) {
                binding.PositivePreview.loadImage(path)
            }
            if (!backPath.isNullOrBlank()) {
                binding.OppositeThePreview.loadImage(backPath)
            }
            binding.save.visibility = View.GONE
            binding.deleteIs.visibility = View.GONE
            binding.deleteThe.visibility = View.GONE
            binding.text1.visibility = View.GONE
            binding.text.visibility = View.GONE
            binding.title.setText("正面")
            binding.title1.setText("反面")
        } else {
            // Pre-filling the slots lets a save go through without uploading a side again. If
            // information is null, both slots stay empty and idFile asks for both images.
            PersonalInformationActivity.information?.let {
                if (!it.idCardPath.isBlank()) {
                    mFrontFaceOfIdCard = it.idCardPath
                    binding.PositivePreview.loadImage(it.idCardPath)
                }
                if (!it.idCardBackPath.isBlank()) {
                    UploadTheOpposite = it.idCardBackPath
                    binding.OppositeThePreview.loadImage(it.idCardBackPath)
                }
            }
        }
        binding.uploadThePositive.setOnClickListener {
            // Modes 1 and 2 hide the delete and save controls but not this button, so this guard
            // is what blocks picking there.
            if (type != 0) return@setOnClickListener
            // The picker may open only after the permission dialog is confirmed; see
            // permissionCheck.
            permissionCheck {
                // One image is picked, cropped, and compressed only when over 200 KB. Request code
                // 188 marks it as the front side for onActivityResult.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.createGlideEngine())
                    .isEnableCrop(true)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .maxSelectNum(1)
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(188)
            }
        }
        binding.UploadTheOpposite.setOnClickListener {
            if (type != 0) return@setOnClickListener
            permissionCheck {
                // Same picker setup as the front, but request code 909 routes the result to the
                // back slot.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.createGlideEngine())
                    .isEnableCrop(true)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .maxSelectNum(1)
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(909)
            }
        }
        binding.deleteIs.setOnClickListener {
            // Emptying the path makes idFile refuse to save until this side is uploaded again.
            // Resource 0 clears the shown image.
            mFrontFaceOfIdCard = ""
            binding.PositivePreview.setImageResource(0)
        }
        binding.deleteThe.setOnClickListener {
            UploadTheOpposite = ""
            binding.OppositeThePreview.setImageResource(0)
        }
        binding.save.setOnClickListener {
            idFile()
        }
    }

    override fun getTitleStringRes(): Int {
        // For example, type 2 falls through both checks and gets my_certificate.
        return if (type == 0) R.string.upload_idcard  //身份证
        else if (type == 1) R.string.idcardwwo  //身份证预览
        else R.string.my_certificate
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so both slots keep their current values.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    // Only the first entry is used, since the picker allows one. An empty list
                    // uploads nothing.
                    if (list.size > 0) {
                        // The request code is forwarded so upload knows which slot to fill.
                        upload(GlideImageLoader.getPath(list[0]), 188)
                    }
                }
                909 -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    if (list.size > 0) {
                        upload(GlideImageLoader.getPath(list[0]), 909)
                    }
                }
            }
        }
    }

    /**
     * Holds the server-side path returned by upload or the profile/fetch data, not the local file
     * path. An empty string means the side is missing.
     */
    var mFrontFaceOfIdCard: String = ""//身份证正面
    var UploadTheOpposite: String = ""//上传反面

    /**
     * Checks that the local path names an existing regular file, sends it as multipart part
     * "file", and on status 200 stores the returned data in the slot chosen by pictureConfig.
     */
    fun upload(path: String?, pictureConfig: Int) {
        if (TextUtils.isEmpty(path)) {
            Log.v("zzw", "路径为空")
            return
        }
        val file = File(path)
        // Missing files and directories are only logged. The user sees no message and the slot is
        // unchanged.
        if (!file.exists() || !file.isFile) {
            Log.v("zzw", "文件不存在")
            return
        }
        //1、创建RequestBody实例，参数1为上传文件的MIME type，参数2为文件
        val requestFile =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        //2、通过MultipartBody.Part调用 createFormData 方法实例化filePart
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        //3、接口
        val observable =
            RetrofitService.getNetService().upload(filePart).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable
            .subscribe({ commonResponse ->
                if (commonResponse.statusCode == 200) {
                    // A pictureConfig other than 188 or 909 discards the returned path.
                    if (pictureConfig == 188) {
                        mFrontFaceOfIdCard = commonResponse.data
                        binding.PositivePreview.loadImage(commonResponse.data)
                    } else if (pictureConfig == 909) {
                        UploadTheOpposite = commonResponse.data
                        binding.OppositeThePreview.loadImage(commonResponse.data)
                    }
                } else {
                    // On a non-200 status, the slot and preview keep their previous values.
                    showBindToast(commonResponse.errorInfo)
                }
            }, { throwable ->
                throwable.printStackTrace()
                // Network or parsing failures show the generic request-error tip.
                Tips.RequestError(activity)
            }
            ))
    }

    /**
     * Validates both slots, then posts {"idCardPath": front, "idCardBackPath": back}. The front is
     * checked first, so with both empty only the front prompt appears.
     */
    private fun idFile() {
        val map = HashMap<String, String?>()
        val gson = Gson()
        if (this.mFrontFaceOfIdCard.isBlank()) {
            showBindToast("请上传身份证正面")
            return
        }
        if (this.UploadTheOpposite.isBlank()) {
            showBindToast("请上传身份证反面")
            return
        }
        map["idCardPath"] = this.mFrontFaceOfIdCard
        map["idCardBackPath"] = this.UploadTheOpposite
        val jsonString = gson.toJson(map)
        Log.e("json", "$jsonString")
        // The body is sent as raw JSON rather than form fields.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString)
        val observable =
            RetrofitService.getNetService().idFile(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable
            .subscribe({ commonResponse ->
                if (commonResponse.statusCode == 200) {
                    // Only status 200 is handled. Other statuses show nothing and keep the screen
                    // open, and failures are only printed.
                    showBindToast("保存成功")
                    // The operation name is sent before finish. Its subscription goes to
                    // addDisposable like the others.
                    leaderboard("authentication_completed")
                    finish()
                }
            }, { throwable ->
                throwable.printStackTrace()
            }
            ))
    }

    /**
     * 获取用户证件信息
     */
    private fun ObtainTtheUserCertificateInformation() {
        // Unlike the other calls here, no subscribeOn is applied. The request runs on whatever
        // scheduler the service's observable uses.
        val observable =
            RetrofitService.getNetService().ObtainTtheUserCertificateInformation()
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable
            .subscribe({ commonResponse ->
                if (commonResponse.statusCode == 200) {
                    // A blank path from the server leaves that slot empty and its preview
                    // unchanged.
                    if (!commonResponse.data.idCardPath.isBlank()) {
                        mFrontFaceOfIdCard = commonResponse.data.idCardPath
                        binding.PositivePreview.loadImage(commonResponse.data.idCardPath)
                    }
                    if (!commonResponse.data.idCardBackPath.isBlank()) {
                        UploadTheOpposite = commonResponse.data.idCardBackPath
                        binding.OppositeThePreview.loadImage(commonResponse.data.idCardBackPath)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
            }
            ))
    }
    private fun leaderboard(isOperation: String) {
        // Reports the named operation to integralPopupWindow. The shown code takes no action on a
        // successful response.
        val observable = RetrofitService.getNetService().integralPopupWindow(isOperation).observeOn(
            AndroidSchedulers.mainThread()
        )
        this@IdCardActivity.addDisposable(observable.subscribe({ commonResponse ->
            if (commonResponse.statusCode == 200 && commonResponse.data != null) {
                if (commonResponse.data?.isPrompt == 1) {

                }
            }
        }) { throwable ->
            throwable.printStackTrace()
            // Failures show the same request-error tip as a failed upload.
            Tips.RequestError(this@IdCardActivity.activity)
        })
    }
    /**
     * 权限申请
     */
    private fun permissionCheck(call: () -> Unit) {
        // When checkPhotoPermission returns true, an explanatory dialog appears and the callback
        // runs only after its commit button. Otherwise the callback runs at once.
        if (PermissionUtils.checkPhotoPermission(this)) {
            TipsDialog.instance.showContent(
                this@IdCardActivity,
                "权限申请",
                "为提升使用体验，需申请获取存储、相机权限，用于读取设备上的图片，以便您上传身份证照片。",
                commitBtn = "去申请"
            ) {
                call.invoke()
            }
        } else {
            call.invoke()
        }
    }
}
