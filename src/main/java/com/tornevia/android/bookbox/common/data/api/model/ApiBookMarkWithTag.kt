/*
 * Pairs a nullable mark with a nullable tag list that is read from the JSON key "tag", not "tags".
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookMarkWithTag(
    @Json(name = "mark") val mark: ApiBookMark?,
    @Json(name = "tag") val tags: List<ApiCommonTag>?
)
