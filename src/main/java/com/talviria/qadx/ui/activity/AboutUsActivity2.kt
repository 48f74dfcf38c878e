/*
 * A bare screen titled with the about_us string that shows the ll_empty container once the base
 * activity has set up its content.
 */
package com.talviria.qadx.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityAboutUsBinding

class AboutUsActivity2 : BaseActivityV2<ActivityAboutUsBinding>() {
    override fun initViews() {

    }

    override fun getTitleStringRes() = R.string.about_us

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (findViewById<View>(R.id.ll_empty) as LinearLayoutCompat).visibility = View.VISIBLE
    }

    /**
     * This is an instance method, so a caller needs an existing object; the launch itself runs
     * from the passed context.
     */
    fun actionStart(context: Context) {
        val intent = Intent(context, AboutUsActivity2::class.java)
        context.startActivity(intent)
    }
}
