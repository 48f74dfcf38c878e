/*
 * One banner image: its title, image URL and jump target URL.
 */
package com.talviria.qadx.model

data class HomeBannerImgV2 (
        val title: String,
        val imageUrl: String,
        val jumpUrl: String,
)
