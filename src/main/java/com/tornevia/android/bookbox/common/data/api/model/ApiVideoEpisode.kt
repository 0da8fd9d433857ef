/*
 * Nullable fields of one episode record, carrying its video's id, title, caption and avatar
 * alongside the episode number, title and air date.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoEpisode(
    val id: Long?,
    val videoId: Long?,
    val videoTitle: String?,
    val videoCaption: String?,
    val videoAvatar: String?,
    val epTitle: String?,
    val epNumber: Int?,
    val airDate: String?
)
