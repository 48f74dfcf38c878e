/*
 * Immutable image record holding a URL, ids, sort order, timestamps and an integer delete flag; no
 * property has a default, so callers must pass all eight.
 */
package com.talviria.qadx.modelkt

data class SecConfigImagesModel(
    val baseOrgId: Int,
    val certificateId: Int,
    val createTime: String,
    val id: Int,
    val imageUrl: String,
    val isDelete: Int,
    val sort: Int,
    val updateTime: String
)
