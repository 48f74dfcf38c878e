/*
 * Hosts the settings screen by adding a SettingFragmentV2 into the base activity's container, with
 * the system-setting string as its title.
 */
package com.talviria.qadx.ui.activity

import android.os.Bundle

import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivity
import com.talviria.qadx.ui.fragment.SettingFragmentV2

class SettingActivityV2 : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(mContainer.id, SettingFragmentV2(), "SettingFragmentV2")
            .commitAllowingStateLoss()
    }
    override fun getLayout(): Int {
        return 0
    }
    override fun initViews() {

    }
    override fun getTitleStringRes(): Int {
        return R.string.system_setting
    }
}
