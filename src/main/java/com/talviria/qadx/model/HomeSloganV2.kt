/*
 * Holds a background image, two Boolean status flags and the list of slogan items.
 */
package com.talviria.qadx.model

data class HomeSloganV2(
    val bgImg:String,
    val openScreenStatus: Boolean,
    val homePageStatus: Boolean,
    val safetySloganList:List<HomeSloganItemV2>,
)
