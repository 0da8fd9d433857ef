/*
 * Holds a mark on a video as read from the API; every field is nullable, so absent keys stay null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoMark(
    val uid: Long?,
    val videoId: Long?,
    val status: Int?,
    val statusTime: String?,
    val review: String?,
    val fullRating: Int?,
    val progressDesc: String?,
    val progressValue: Int?,
    val created: String?,
    val isPublic: Boolean?,
)
