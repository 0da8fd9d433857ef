/*
 * Holds a mark record of ten nullable fields, each tied by @Json to its JSON key, so the JSON key
 * "public" lands in isPublic.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookMark(
    @Json(name = "uid") val uid: Long?,
    @Json(name = "book_id") val bookId: Long?,
    @Json(name = "status") val status: Int?,
    @Json(name = "status_time") val statusTime: String?,
    @Json(name = "review") val review: String?,
    @Json(name = "full_rating") val fullRating: Int?,
    @Json(name = "progress_desc") val progressDesc: String?,
    @Json(name = "progress_value") val progressValue: Int?,
    @Json(name = "created") val created: String?,
    @Json(name = "public") val isPublic: Boolean?
)
