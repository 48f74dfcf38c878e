/*
 * Lets the user view or edit an education certificate image and a list of extra supporting images.
 * The "type" intent extra picks the mode: 1 hides the edit controls and loads data from the
 * server, while any other value pre-fills from PersonalInformationActivity.information and enables
 * picking. Picked images go through PictureSelector under request code 188 (certificate) or 909
 * (extra image), and onActivityResult passes that code to upload. upload stores the returned
 * server path in eduCerPath or appends it to the adapter. Save posts both as JSON and, on success,
 * writes them back into the shared information object.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityAcademicRecordBinding
import com.talviria.qadx.model.ImagePathBean
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.adapter.VerticalImageHandleAdapter
import com.talviria.qadx.ui.view.TipsDialog
import com.talviria.qadx.util.DensityUtils
import com.talviria.qadx.util.GlideImageLoader
import com.talviria.qadx.util.PermissionUtils
import com.talviria.qadx.util.ScrollerLinearLayoutManager
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.VerticalItemDecoration
import com.talviria.qadx.util.loadImage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AcademicRecordActivity : BaseActivityV2<ActivityAcademicRecordBinding>() {
    /**
     * Server path of the certificate image, set by upload or loaded from existing data; an empty
     * value means no certificate, which idFile tests with isBlank.
     */
    var eduCerPath = ""
    /**
     * Set from the intent in initViews; 1 means read-only, any other value allows editing.
     */
    var type = 0
    /**
     * Holds the extra images as ImagePathBean items; its data list is exactly what idFile submits
     * and writes back.
     */
    val imageHandleAdapter: VerticalImageHandleAdapter by lazy {
        VerticalImageHandleAdapter()
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        // A missing extra yields 0, so the screen opens in edit mode.
        type = intent.getIntExtra("type", 0)
        // The footer acts as the add button for extra images, so it is attached only in edit mode.
        if (type != 1) {
            val footerView: View =
                LayoutInflater.from(this).inflate(R.layout.footer_image_handle, null, false)
            footerView.setOnClickListener {
                // Request code 909 makes onActivityResult append the uploaded image to the adapter
                // instead of replacing the certificate.
                permissionCheck {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageLoader.createGlideEngine())
                        .isEnableCrop(true)
                        .isCompress(true)
                        .compressQuality(40)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE).forResult(909)
                }
            }
            imageHandleAdapter.addFooterView(footerView)

        }
        // Delete buttons on extra images exist only in edit mode.
        imageHandleAdapter.setCanDel(type != 1)
        val layoutManager = ScrollerLinearLayoutManager(context)
        layoutManager.setScrollEnabled(false)  //设置RecyclerView不可滑动
        // Adds 10dp of vertical spacing between image rows.
        binding.recyclerView.addItemDecoration(
            VerticalItemDecoration(
                DensityUtils.dp2px(
                    10f
                ), false
            )
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = imageHandleAdapter
        if (type == 1) {
            binding.save.visibility = View.GONE
            binding.deleteIs.visibility = View.GONE
            binding.deleteThe.visibility = View.GONE
            binding.upload.visibility = View.GONE
            ObtainTtheUserCertificateInformation()
        } else {
            // When the shared information is null nothing is pre-filled and both fields start
            // empty.
            PersonalInformationActivity.information?.let {
                if (it.eduCerPath.isNotBlank()) {
                    eduCerPath = it.eduCerPath!!
                    binding.DegreePreview.loadImage(it.eduCerPath!!)
                }
                // The stored list is handed to the adapter only when it has entries.
                if (it.otherInformationPath!!.isNotEmpty()) {
                    imageHandleAdapter.setList(it.otherInformationPath)
                }
            }
        }
        // Clears only the local path and preview; the server sees the removal when save sends an
        // empty eduCerPath.
        binding.deleteIs.setOnClickListener {
            eduCerPath = ""
            binding.DegreePreview.setImageResource(0)
        }
        binding.DegreePreview.setOnClickListener {
            // Read-only mode ignores taps on the preview so no picker opens.
            if (type == 1) {
                return@setOnClickListener
            }
            permissionCheck {

                // Request code 188 routes the result to the certificate slot.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.createGlideEngine())
                    .isEnableCrop(true)
                    .isCompress(true)
                    .minimumCompressSize(200)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE).forResult(188)
            }
        }
        binding.save.setOnClickListener {
            idFile()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored; only the first selected item is used, and the request code
        // tells upload where the result belongs.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val localMedias = PictureSelector.obtainMultipleResult(data)
                    if (localMedias.size > 0) {
                        val media = localMedias[0]
                        val path = GlideImageLoader.getPath(media)
                        //这里可以处理图片裁剪完成后的逻辑
                        upload(path, 188)
                    }
                }
                909 -> {
                    val localMedias = PictureSelector.obtainMultipleResult(data)
                    if (localMedias.size > 0) {
                        val media = localMedias[0]
                        val path = GlideImageLoader.getPath(media)
                        //这里可以处理图片裁剪完成后的逻辑
                        upload(path, 909)
                    }
                }
                else -> {

                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun upload(path: String, pictureConfig: Int) {
        // An empty path or a missing file only logs and returns, so no upload and no change on
        // screen.
        if (TextUtils.isEmpty(path)) {
            Log.v("zzw", "路径为空")
            return
        }
        val file = File(path)
        if (!file.exists() || !file.isFile) {
            Log.v("zzw", "文件不存在")
            return
        }
        // The whole file is sent as one multipart part named "file".
        val body: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "file", file.name, body
            )
        RetrofitService.getNetService().upload(part).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On status 200, data is the stored path: code 188 replaces the certificate, while
                // 909 appends an ImagePathBean that uses the path for both fields. Other statuses
                // show errorInfo.
                if (it.statusCode == 200) {
                    if (pictureConfig == 188) {
                        eduCerPath = it.data!!
                        binding.DegreePreview.loadImage(it.data!!)
                    } else if (pictureConfig == 909) {
                        val imagePathBean = ImagePathBean(it.data, it.data)
                        imageHandleAdapter.addData(imagePathBean)
                    }
                } else {
                    showBindToast(it.errorInfo)
                }
            }, {
                it.printStackTrace()
                Tips.RequestError(activity)
            }).also { addDisposable(it) }
    }

    @SuppressLint("CheckResult")
    private fun idFile() {
        // Builds the save request; it needs at least one material, so a blank eduCerPath with an
        // empty adapter shows a toast and returns, while either one alone passes.
        val map = hashMapOf<String, Any>()
        val gson = Gson()
        //提交信息
        if (eduCerPath.isBlank() && imageHandleAdapter.data.isEmpty()){
            showBindToast("最少上传一种材料")
            return
        }
        map["eduCerPath"] = eduCerPath
        // Gson serializes the adapter list as an array of ImagePathBean objects.
        map["otherInformationPath"] = imageHandleAdapter.data
        val json = gson.toJson(map)
        Log.e("json", json)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json)
        RetrofitService.getNetService().idFile(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only on status 200 does it report the action, copy both values into the shared
                // information so the calling screen sees them, and close.
                if (it.statusCode == 200) {
                    showBindToast("保存成功")
                    leaderboard("authentication_completed")
                    PersonalInformationActivity.information?.eduCerPath = eduCerPath
                    PersonalInformationActivity.information?.otherInformationPath =
                        imageHandleAdapter.data
                    finish()
                }
            }, {
                it.printStackTrace()
            }).also { addDisposable(it) }
    }

    private fun leaderboard(verbKey: String) {
        // Sends the action key to the integralPopupWindow endpoint; network errors show the
        // generic request-error tip.
        RetrofitService.getNetService().integralPopupWindow(verbKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.statusCode == 200) {
                    it.data?.run {
                        isPrompt
                    }
                }
            }, {
                it.printStackTrace()
                Tips.RequestError(activity)
            }).also { addDisposable(it) }
    }


    override fun getTitleStringRes(): Int {
        // Type 0 gives academic_record; any other value, including 1, gives academic.
        return if (type == 0) {
            R.string.academic_record
        } else {
            R.string.academic
        }
    }

    /**
     * 获取用户学历证书信息
     *
     */
    @SuppressLint("CheckResult")
    private fun ObtainTtheUserCertificateInformation() {
        // Loads the saved certificate data for read-only mode.
        RetrofitService.getNetService().ObtainTtheUserCertificateInformation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.data!!.eduCerPath.isBlank()) {
                    eduCerPath = it.data.eduCerPath
                    binding.DegreePreview.loadImage(it.data.eduCerPath)
                }
                // The extra images come as one comma-separated string, so "a.jpg,b.jpg" becomes
                // two ImagePathBean items, each with the same path in both fields. The empty
                // placeholder and the list are toggled so that only one is visible.
                if (!it.data.otherInformationPath.isBlank()) {
                    val bean = it.data.otherInformationPath.split(",")
                    val list: MutableList<ImagePathBean> = java.util.ArrayList()
                    bean.forEach {
                        it.let {
                            val imagePathBean = ImagePathBean(it, it)
                            list.add(imagePathBean)
                        }
                    }
                    imageHandleAdapter.setList(list)
                    binding.rlOtherEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.rlOtherEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }, {
                it.printStackTrace()
            }).also { addDisposable(it) }
    }

    /**
     * 请求权限
     */
    private fun permissionCheck(call: () -> Unit) {
        // When checkPhotoPermission returns true, an explanation dialog is shown and call runs
        // only from its confirm callback; otherwise call runs at once.
        if (PermissionUtils.checkPhotoPermission(this)) {
            TipsDialog.instance.showContent(
                this@AcademicRecordActivity,
                "权限申请",
                "为提升使用体验，需申请获取存储、相机权限，用于读取设备上的图片，以便您上传证书照片。",
                "",
                "去申请"
            ) {
                call()
            }
        } else {
            call()
        }
    }
}
