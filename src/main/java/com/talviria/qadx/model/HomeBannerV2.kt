package com.talviria.qadx.model

//Banner
data class HomeBannerV2(
        val styleType: Int,     // 1: 一图  2: 滚动图
        val imageList: List<HomeBannerImgV2>
)
