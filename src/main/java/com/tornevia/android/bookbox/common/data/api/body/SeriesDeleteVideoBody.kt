/*
 * Request body for Moshi with a Long id and a single Long video id, keyed "id" and "video_id".
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesDeleteVideoBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "video_id")
    val videoId: Long
)
