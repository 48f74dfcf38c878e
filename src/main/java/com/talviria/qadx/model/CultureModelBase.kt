/*
 * Wraps a list of culture course entries with a separate total count.
 */
package com.talviria.qadx.model

import java.io.Serializable

data class CultureModelBase(
    val total: Int,
    val list: List<CultureListModel>
) : Serializable
