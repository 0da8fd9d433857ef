/*
 * Holds a parent's Long id, title and avatar strings, and an Int child count, each nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommonSquareGroup (
    val parentId: Long?,
    val parentTitle: String?,
    val parentAvatar: String?,
    val childCount: Int?
)
