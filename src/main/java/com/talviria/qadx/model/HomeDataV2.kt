package com.talviria.qadx.model

import com.google.gson.JsonElement

//首页数据
data class HomeDataV2 (
    val relId: Int,
    val modelName: String,
    val modelType: Int,
    val sort: Int,
    val obj: JsonElement
)
