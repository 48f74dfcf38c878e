/*
 * Describes one custom field with its name, type, drop-down options and an editable value; as a
 * MultiItemEntity it lets a multi-type adapter choose a view per field.
 */
package com.talviria.qadx.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * fieldVale is a var that takes part in equals and hashCode, so changing it while the model sits
 * in a hashed set breaks lookups.
 */
data class CustomFieldModel(
    val archivesTemplateId: Any,
    val dropDownList: String,
    val fieldName: String,
    val fieldType: Int,
    var fieldVale: Any,
    val id: Any,
    val name: String,
    val rootOrgId: Any,
    val type: Int,
    val userOrClassId: Any
) : MultiItemEntity, Serializable {
    /**
     * Uses fieldType rather than type, so the view follows fieldType alone.
     */
    override val itemType: Int
        get() = fieldType

    /**
     * Adds itemType to the listed properties.
     */
    override fun toString(): String {
        return "CustomFieldModel(archivesTemplateId=$archivesTemplateId, dropDownList='$dropDownList', " +
                "fieldName='$fieldName', fieldType=$fieldType, fieldVale=$fieldVale, id=$id, " +
                "name='$name', rootOrgId=$rootOrgId, type=$type, userOrClassId=$userOrClassId, " +
                "itemType=$itemType)"
    }
}
