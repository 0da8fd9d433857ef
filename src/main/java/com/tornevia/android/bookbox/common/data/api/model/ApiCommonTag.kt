/*
 * Holds a tag's Long id, resourceId and uid, a name, and an Int count, all nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommonTag (
    val id: Long?,
    val resourceId: Long?,
    val uid: Long?,
    val name: String?,
    val count: Int?
)
