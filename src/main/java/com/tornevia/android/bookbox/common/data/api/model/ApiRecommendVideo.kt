/*
 * Carries one record with the same seventeen nullable fields and JSON keys as ApiRecommendBook,
 * except that the item identifier arrives under "video_id" and is held in videoId.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As in the book model, "review" feeds comment; no property has a default, so the adapter must
 * pass all seventeen values when building an instance.
 */
@JsonClass(generateAdapter = true)
data class ApiRecommendVideo(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "user_avatar")
    val userAvatar: String?,
    @Json(name = "full_rating")
    val fullRating: Int?,
    @Json(name = "review")
    val comment: String?,
    @Json(name = "video_id")
    val videoId: Long?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "caption")
    val caption: String?,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "platform_rating")
    val platformRating: String?,
    @Json(name = "created")
    val created: String?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "up_count")
    val upCount: Int?,
    @Json(name = "is_up")
    val isUp: Boolean?,
    @Json(name = "review_count")
    val reviewCount: Int?
)
