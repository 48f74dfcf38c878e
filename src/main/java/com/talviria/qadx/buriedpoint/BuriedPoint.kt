/*
 * Exposes the device model, Android release and brand from Build as top-level strings.
 */
package com.talviria.qadx.buriedpoint

import android.os.Build

//用于设备
val model: String = Build.MODEL
val os_version: String = Build.VERSION.RELEASE
val manufacturer: String = Build.BRAND
