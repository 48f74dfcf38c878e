/*
 * Lists certificate images as one vertical column, using the paths passed in the "img" string-list
 * extra. Tapping an image opens a full-screen viewer with the whole list and the tapped position.
 * A long press opens the shared image-choice dialog for that view. onDestroy recycles
 * mQrCodeBitmap when it is set.
 */
package com.talviria.qadx.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityCertificateListBinding
import com.talviria.qadx.manager.CommonManager
import com.talviria.qadx.ui.activity.personalInformation.PicturesShowMainActivity
import com.talviria.qadx.util.VerticalItemDecoration
import com.talviria.qadx.util.loadImageFit

/**
 * CertificateActivity 我的证书
 *
 * */
class CertificateActivity : BaseActivityV2<ActivityCertificateListBinding>() {

    // 多图模式
    private var mStrings: ArrayList<String> = arrayListOf()
    private var mQrCodeBitmap: Bitmap? = null
    private var mLongPress = 0
    var coordinates = 0
    val mList = mutableListOf<String>()
    val adapter by lazy { CertificatePictureAdapter() }

    override fun initViews() {
        // The !! throws if the activity is started without the "img" extra.
        mStrings = this.intent.getStringArrayListExtra("img")!!
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(VerticalItemDecoration(10))
        binding.recyclerView.adapter = adapter
        adapter.setList(mStrings)
    }

    override fun getTitleStringRes() = R.string.my_certificate

    override fun onDestroy() {
        super.onDestroy()
        // Recycles only when a bitmap is held and not already recycled.
        mQrCodeBitmap?.run { if (!isRecycled) recycle() }
    }

    /**
     * A nested, not inner, class, so it works from the adapter's own context rather than the
     * activity.
     */
    class CertificatePictureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_certificate_layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val mImageView = holder.getView<ImageView>(R.id.iv_preview)
            mImageView.loadImageFit(item)
            // 大图预览
            mImageView.setOnClickListener {
                // Sends every path plus the row's layoutPosition under "code", so the viewer can
                // open at the tapped image.
                context.startActivity(Intent(context, PicturesShowMainActivity::class.java)
                    .putStringArrayListExtra("img", data as ArrayList<String>)
                    .putExtra("code", holder.layoutPosition)
                )
                (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            // 长按保存
            mImageView.setOnLongClickListener {
                CommonManager.intance.imgChooseDialog(context, mImageView)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }

}
