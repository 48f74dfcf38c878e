/*
 * Holds a list of system entries; every property has a default, so both classes can be built
 * without arguments.
 */
package com.talviria.qadx.modelkt

//获取系统列表
data class appSystem(
val appSystem: List<AppSystem> = emptyList()
) {
    /**
     * Missing values read as 0 or an empty string, never null.
     */
    data class AppSystem(
        val id: Int = 0,
        val isButton: Int = 0,
        val jumpUrl: String = "",
        val level: Int = 0,
        val name: String = "",
        val orgType: Int = 0,
        val parentId: Int = 0,
        val system: Int = 0,
        val version: Int = 0
    )
}
