/*
 * Pairs one optional book mark with its optional list of attached tags, read from the keys mark
 * and tag.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookMarkAndTag(
    @Json(name = "mark") val mark: ApiBookMark?, //标注
    @Json(name = "tag") val tags: List<ApiCommonTag>? //标注attached的标签
)
