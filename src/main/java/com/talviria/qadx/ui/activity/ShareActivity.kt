/*
 * Turns the view with id Share into a bitmap when dianji is tapped, and offers that bitmap to
 * other apps through the system share chooser. The click handler turns on that view's drawing
 * cache and copies the cache with Bitmap.createBitmap. It then hands the copy to shareImg, which
 * saves the image to the media store and sends the resulting content URI with ACTION_SEND.
 */
package com.talviria.qadx.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityShareBinding

class ShareActivity : BaseActivityV2<ActivityShareBinding>() {

    override fun getTitleStringRes(): Int = R.string.micro_video_list

    var bitmap:Void? = null


    override fun initViews() {
        binding.Share.isDrawingCacheEnabled = true;
        binding.Share.buildDrawingCache();
        this.bitmap = binding.Share.drawingCache as Void?


        binding.dianji.setOnClickListener {
            val view: View = activity.getWindow().decorView.findViewById(R.id.Share)

            view.isDrawingCacheEnabled = true;

            view.buildDrawingCache();

            // Copying the cache gives shareImg a bitmap of its own, separate from the cache bitmap
            // the view holds.
            val bitmap = Bitmap.createBitmap(view.drawingCache)

            shareImg(bitmap)
        }
    }

    private fun shareImg(bitmap: Bitmap) {
        // When MediaStore.insertImage returns null, the method returns before any intent is built,
        // so nothing is shared.
        val uri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null) ?: return)
        var share_intent = Intent()
        share_intent.action = Intent.ACTION_SEND //设置分享行为
        share_intent.type = "image/*" //设置分享内容的类型
        share_intent.putExtra(Intent.EXTRA_STREAM, uri) //添加分享内容
        //创建分享的Dialog
        share_intent = Intent.createChooser(share_intent, "分享")
        startActivity(share_intent)
    }


}
