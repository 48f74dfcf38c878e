/*
 * Shows a prompt with two choices: tapping tvPerfect opens EditInfoActivity and forwards the
 * "name" and "phone" string extras this screen was started with, while tapping tvNo closes the
 * screen.
 */
package com.talviria.qadx.ui.activity

import android.content.Intent
import android.os.Bundle
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityPerfectArchivyBinding

class PerfectArchivyActivity2 : BaseActivityV2<ActivityPerfectArchivyBinding>() {

    override val titleStringRes: Int = R.string.MyArchives

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Both extras are read once here and captured by the click listener; an extra the caller
        // left out is null and is forwarded as null.
        val stringExtra = intent.getStringExtra("name")
        val stringExtra1 = intent.getStringExtra("phone")

        binding.tvPerfect.setOnClickListener {
            startActivity(Intent(this,EditInfoActivity::class.java).apply {
                putExtra("name",stringExtra)
                putExtra("phone",stringExtra1)
            })
        }

        binding.tvNo.setOnClickListener {
            finish()
        }

    }
}
