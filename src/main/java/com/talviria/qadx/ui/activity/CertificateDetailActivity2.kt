/*
 * Shows one certificate fetched by the integer id passed under the "data" extra, observed on the
 * main thread, with the subscription registered through addDisposable. The success callback writes
 * straight into the binding: the logo, a QR bitmap built from the certificate's code string, the
 * name, number, holder, description and dates. Optional rows are hidden when their field is empty.
 * An invalid certificate switches the badge, header background and text colours. A failed request
 * prints the trace and shows Tips.RequestError.
 */
package com.talviria.qadx.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityCertificateDetailBinding
import com.talviria.qadx.model.CertificateNewBean
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.DisplayUtil
import com.talviria.qadx.util.QRCodeUtil
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.loadImage
import io.reactivex.android.schedulers.AndroidSchedulers

class CertificateDetailActivity2: BaseActivityV2<ActivityCertificateDetailBinding>() {

    override fun initViews() {

        // With no "data" extra the id falls back to 0, and that 0 is still sent to getCertificate.
        val id = intent.getIntExtra("data",0)

        val certificateRequest = RetrofitService.getNetService()
            .getCertificate(id)
            .observeOn(AndroidSchedulers.mainThread())
        // Only statusCode 200 touches the views; any other code leaves the layout as inflated and
        // shows no message.
        addDisposable(certificateRequest.subscribe({ data: CommonResponse<CertificateNewBean> ->
            if (data.statusCode==200){
                val mData = data.data
                if (!TextUtils.isEmpty(mData.logo)){
                    binding.ivLogo.loadImage(mData.logo)
                }
                // The QR image is a 60dp square converted to pixels, so its bitmap size follows
                // the screen density.
                val w = DisplayUtil.dip2px(60f)
                val h = DisplayUtil.dip2px(60f)
                val qrcodeBit: Bitmap? = QRCodeUtil.createQRCodeBitmap(mData.twoDimensionalCode,w,h,"UTF-8","H",
                    "0", Color.BLACK, Color.WHITE, null, 0.2f, null)
                binding.ivQrcode.setImageBitmap(qrcodeBit)
                binding.tvTitle.text = mData.certificateName
                binding.tvCertificatenName.text = mData.certificateName
                binding.tvNum.text = "证书编号：${mData.certificateNo}"
                binding.tvNumOne.text = "证书编号：${mData.certificateNo}"
                binding.tvName.text = mData.userName
                binding.tvDes.text = "    ${mData.fieldDesc}"
                binding.tvDate.text = "颁发日期：${mData.awardTimeDate}"
                // TextUtils.isEmpty is true for both null and "", and GONE removes the row from
                // the layout instead of leaving a blank gap.
                if (!TextUtils.isEmpty(mData.invalidTimeDate)){
                    binding.tvInvadateDate.text = "失效日期：${mData.invalidTimeDate}"
                }else{
                    binding.tvInvadateDate.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(mData.certificateAuthority)){
                    binding.tvSource.text = "颁发机构：${mData.certificateAuthority}"
                }else{
                    binding.tvSource.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(mData.electronicSeal)){
                    binding.ivSeed.loadImage(mData.electronicSeal)
                }
                // Only the invalid case changes styling; valid certificates keep the colours and
                // background from the layout. tvPosition is recoloured here but gets no text in
                // this method.
                if (mData.invalid){
                    binding.ivValidate.setImageResource(R.mipmap.certificate_invalidate)
                    binding.rlTop.setBackgroundResource(R.drawable.corner8_gray)
                    val color = getColor2(R.color.invalidate)
                    binding.tvInvadateDate.setTextColor(color)
                    binding.tvSource.setTextColor(color)
                    binding.tvDate.setTextColor(color)
                    binding.tvNum.setTextColor(color)
                    binding.tvDes.setTextColor(color)
                    binding.tvPosition.setTextColor(color)
                    binding.tvName.setTextColor(color)
                    binding.tvCertificatenName.setTextColor(color)

                }
            }
        },{
            it.printStackTrace()
            Tips.RequestError(activity)
        }))

    }


    override fun getTitleStringRes(): Int = R.string.certificate_detail


}
