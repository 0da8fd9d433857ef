/*
 * Request body for inserting or updating an episode; every field is nullable and has no default.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsertEpisodeBody(
    val videoId: Long?,
    val epNumber: Int?,
    val epTitle: String?,
    val airDate: String?
)
