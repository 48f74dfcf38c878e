/*
 * Immutable record of one entry's title, icon, route, String sort key and integer sysType.
 */
package com.talviria.qadx.model

data class HomeDiamondV2(
    val title: String,
    val icon: String,
    val route: String,
    val sort: String,
    val sysType: Int,

    )
