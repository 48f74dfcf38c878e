/*
 * Offers a two-choice dialog for the bitmap currently shown in an ImageView. The first choice
 * writes that bitmap into the device's MediaStore image collection and toasts on success. The
 * second writes it the same way and opens a system share chooser for the stored image. One lazily
 * created instance is shared through the companion.
 */
package com.talviria.qadx.manager

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.talviria.qadx.util.ToastUtil

class CommonManager {

    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers all receive the same
         * object.
         */
        val intance: CommonManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CommonManager()
        }
    }

    fun imgChooseDialog(context: Context, ivImage: ImageView) {
        val items = arrayOf("存储至手机", "分享")
        // Passing -1 as the checked item leaves nothing preselected, so the listener fires only
        // when the user taps an item.
        AlertDialog.Builder(context)
                .setTitle("选择")
                .setSingleChoiceItems(items, -1) { dialog, which ->
                    val drawable = ivImage.drawable as BitmapDrawable
                    val bitmap = drawable.bitmap
                    // The index follows the items array: 0 saves the bitmap and 1 shares it.
                    when (which) {
                        0 -> {
                            if (bitmap != null) {
                                // insertImage returns null when the insert fails, and then no
                                // success toast appears.
                                val path: String? = MediaStore.Images.Media.insertImage(context.contentResolver,
                                    bitmap, null, null)
                                if (path != null) {
                                    Uri.parse(path)
                                    ToastUtil.show("保存成功")
                                }
                            }
                        }
                        1 -> {
                            if (bitmap != null) {
                                shareImg(context, bitmap)
                            }
                        }
                    }
                    dialog.dismiss()
                }
                .create()
                .show()
    }

    /**
     * 分享
     */
    private fun shareImg(context: Context, bitmap: Bitmap) {
        // Sharing needs a content URI, so the bitmap is first stored in MediaStore; if that
        // returns null, no chooser opens.
        val path: String = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null)
            ?: return
        val imageUri = Uri.parse(path)
        val share = Intent(Intent.ACTION_SEND)
        share.action =Intent.ACTION_SEND
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        val chooser = Intent.createChooser(share, "分享");
        context.startActivity(chooser)
    }

}
