/*
 * Moshi loads ApiVideoExcerptJsonAdapter for this class; JSON full_rating fills rating.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoExcerpt (
    val id: Long?,
    val uid: Long?,
    val videoId: Long?,
    val videoTitle: String?,
    val videoAvatar: String?,
    val videoCaption: String?,
    val review: String?,
    val title: String?,
    val episode: Int?,
    val images: String?,
    val rating: Int?,
    val created: String?
)
