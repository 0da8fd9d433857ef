/*
 * Holds a video review as returned by the API; every field is nullable, so partial responses still
 * build.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoReview(
    val id: Long?,
    val uid: Long?,
    val videoId: Long?,
    val videoTitle: String?,
    val videoAvatar: String?,
    val title : String?,
    val content: String?,
    val intro: String?,
    val created: String?
)
