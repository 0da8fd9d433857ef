/*
 * Holds one video record from the API. It has the same nullable fields as ApiSourceBook, except
 * that mark is an ApiVideoMark, and it adds tmdb and tmdbSeason as strings.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSourceVideo(
    val id: Long?,
    val lejiId: Long?,
    val uid: Long?,
    val title: String?,
    val avatar: String?,
    val caption: String?,
    val sourceName: String?,
    val sourceUrl: String?,
    val mark: ApiVideoMark?,
    val rating: String?,
    val platformRating: String?,
    val tmdb: String?,
    val tmdbSeason: String?,
)
