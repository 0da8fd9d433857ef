package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * childCount is read as sent and is never checked against the size of children.
 */
@JsonClass(generateAdapter = true)
data class ApiResourceCategory(
    @Json(name = "name") val name: String?,
    @Json(name = "child_count") val childCount: Int?,
    @Json(name = "children") val children: List<ApiCommonResource>?
)
