/*
 * Shows a list of picture-type custom fields and lets the user replace or clear each picture when
 * editing is allowed, then posts the whole list to the server. The activity reads the list and an
 * edit flag from its intent and hands both to CustomPicAdapter. The adapter writes the string each
 * upload returns into that same model's fieldVale. pendingUploads is the state the two share: the
 * adapter adds an entry when an upload starts and drops it when the upload finishes or the picture
 * is cleared, and save refuses to post while any entry remains.
 */
package com.talviria.qadx.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityCustomPicFieldBinding
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.manager.CommonManager
import com.talviria.qadx.manager.UploadFileManager
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.model.CustomFieldModel
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.GlideImageLoader
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.ToastUtil
import com.talviria.qadx.util.loadImageFit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.Serializable
import java.util.IdentityHashMap

class CustomPicFieldActivity(): BaseActivityV2<ActivityCustomPicFieldBinding>(){
    /**
     * Holds the models from the intent; the adapter edits these same objects, so uploadData
     * serializes the edited values.
     */
    private var customePicList = ArrayList<CustomFieldModel>()
    /**
     * Read from the intent in initViews; false hides the delete and save buttons and makes rows
     * view-only.
     */
    private var isCanEdit:Boolean=true
    class CustomPicAdapter(private var isCanEdit: Boolean) : BaseQuickAdapter<CustomFieldModel, BaseViewHolder>(R.layout.item_custom_pic_layout, null) {
        /**
         * Keyed by object identity, not equals(), so two fields with equal contents are tracked
         * apart; the value is a token for one pick, which lets only the newest upload write back.
         */
        val pendingUploads = IdentityHashMap<CustomFieldModel, Any>()
        override fun convert(holder: BaseViewHolder, item: CustomFieldModel) {
            holder.setGone(R.id.tv_delete, !isCanEdit)
            if (isCanEdit) {
                // A non-empty fieldVale is treated as an image location and loaded; null or empty
                // shows the upload placeholder instead.
                if (item.fieldVale != null && !TextUtils.isEmpty(item.fieldVale as String)) {
                    val json = item.fieldVale as String
                    val preview = holder.getView<ImageView>(R.id.iv_preview)
                    preview.loadImageFit(json)
                    setHavePicShow(holder, true)
                } else {
                    setHavePicShow(holder, false)
                }
                holder.getView<ImageView>(R.id.iv_preview).setOnClickListener {
                    PictureSelector
                        .create(context as CustomPicFieldActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageLoader.createGlideEngine())
                        .isEnableCrop(false)
                        .isCompress(true)
                        .minimumCompressSize(200)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(object :OnResultCallbackListener<LocalMedia>{
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                var url = GlideImageLoader.getPath(result!![0])
                                holder.getView<ImageView>(R.id.iv_preview).setImageURI(Uri.parse(url))
                                setHavePicShow(holder, true)
                                if (result.isNotEmpty()) {
                                    // The preview shows the local file at once, but fieldVale
                                    // changes only when the upload finishes; saving waits
                                    // until then.
                                    val token = Any()
                                    // upload() calls back only for an existing file, so only then is there anything to wait for.
                                    if (url != null && java.io.File(url).isFile) pendingUploads[item] = token else pendingUploads.remove(item)
                                    UploadFileManager.intance.upload(url, object : DoWorkCall() {
                                        override fun doFinish(obj: Any?) {
                                            // Example: the user picks A (token t1), then picks B
                                            // before A finishes (token t2 replaces t1); A's
                                            // callback finds t2, is ignored, and only B's result
                                            // lands in fieldVale. A delete in between removes the
                                            // entry, so a late callback is dropped too.
                                            if (pendingUploads[item] === token) {
                                                pendingUploads.remove(item)
                                                item.fieldVale = obj as String
                                            }
                                        }
                                    })
                                }
                            }

                            override fun onCancel() {}
                        })

                }
            } else {
                setHavePicShow(holder, true)
                val preview = holder.getView<ImageView>(R.id.iv_preview)
                // A null fieldVale is passed on as an empty string; a long press hands the preview
                // view to imgChooseDialog.
                preview.loadImageFit((item.fieldVale ?: "") as String)
                holder.getView<ImageView>(R.id.iv_preview).setOnLongClickListener {
                    CommonManager.intance.imgChooseDialog(context, holder.getView<ImageView>(R.id.iv_preview))
                    true
                }
            }
            // Clearing sets fieldVale to an empty string and removes the item's token, so an
            // upload still in flight can no longer write back.
            holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
                setHavePicShow(holder, false)
                pendingUploads.remove(item)
                item.fieldVale = ""
            }
        }

        /**
         * Toggles the placeholder and upload label; resource 0 clears the image so a recycled row
         * does not keep an old picture.
         */
        fun setHavePicShow(holder: BaseViewHolder, isHavePic: Boolean) {
            holder.setGone(R.id.rl_placeholder, isHavePic)
            holder.setGone(R.id.tv_upload, isHavePic)
            if (!isHavePic) {
                holder.setImageResource(R.id.iv_preview, 0)
            }
        }

    }

    /**
     * Lazy, so it is first built in initViews after isCanEdit has been read from the intent;
     * touching it earlier would fix the flag at the default true.
     */
    private val adapter by lazy {
        CustomPicAdapter(isCanEdit)
    }
    override fun getTitleStringRes(): Int = R.string.custom_pic_title
    override fun initViews() {
        // The caller must put a serializable ArrayList of CustomFieldModel under "data"; any other
        // type fails this cast.
        customePicList = intent.getSerializableExtra("data") as ArrayList<CustomFieldModel>
         isCanEdit = intent.getBooleanExtra("isCanEdit",true)
        binding.btnSave.setOnClickListener {
            save()
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.setList(customePicList)
        binding.btnSave.visibility = if (isCanEdit) View.VISIBLE else View.GONE
    }

    private fun save() {
        // Blocks saving while any upload is still pending, shows a toast and leaves the list
        // unposted.
        if (adapter.pendingUploads.isNotEmpty()) {
            ToastUtil.show("图片上传中，请稍候")
            return
        }
        uploadData()
    }
    /**
     * Sends the full list as {"customFields": [...]} JSON; the request runs on the io scheduler
     * and its result is handled on the main thread.
     */
    fun uploadData() {
        val customMap = HashMap<String, Any>()
        customMap["customFields"] = customePicList
        val json = Gson().toJson(customMap)
        Log.e("json", json)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), json)
        val observable = RetrofitService.getNetService().updatePersonalInformation(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe({ o ->
            val commonResponse = o as CommonResponse<Any>
            // Only status 200 counts as success: the edited list goes back under "data" with
            // RESULT_OK and the screen closes; any other code shows errorInfo and the screen stays
            // open.
            if (commonResponse.statusCode == 200) {
                showBindToast("保存成功")
                setResult(Activity.RESULT_OK, Intent().putExtra("data",customePicList as Serializable))
                finish()
            } else {
                ToastUtil.show(commonResponse.errorInfo)
            }
        }, Consumer { throwable ->
            throwable.printStackTrace()
            Tips.RequestError(this@CustomPicFieldActivity)
        }))
    }
}
