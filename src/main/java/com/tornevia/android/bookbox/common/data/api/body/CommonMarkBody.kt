/*
 * JSON body whose id, full_rating, review, tags, status and is_public are required, while is_new,
 * status_time_utc and collection_ids fall back to the defaults declared here when absent.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonMarkBody(
    val id: Long,
    @Json(name = "full_rating") val fullRating: Int,
    val review: String,
    val tags: List<String>,
    val status: Int,
    @Json(name = "is_public") val isPublic: Boolean,
    @Json(name = "is_new") val isNew: Boolean = true,
    @Json(name = "status_time_utc") val statusTime: String = "",
    @Json(name = "collection_ids") val collectionIds: List<Long> = emptyList()
)
