/*
 * Groups decoded images by kind: backdrops, posters and logos.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.JsonClass

/**
 * A list is null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class ApiTmdbImageResponse(
    val backdrops: List<ApiTmdbImage>?,
    val posters: List<ApiTmdbImage>?,
    val logos: List<ApiTmdbImage>?
)
