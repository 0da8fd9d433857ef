package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The statistics of one month: the day entries, and the tags and genres they carry.
 */
@JsonClass(generateAdapter = true)
data class ApiStatisticData(
    @Json(name = "items") val items: List<ApiStatisticDataItem>?,
    @Json(name = "tag") val tag: List<ApiCommonTag>?,
    @Json(name = "genre") val genre: List<ApiGenre>?
)
