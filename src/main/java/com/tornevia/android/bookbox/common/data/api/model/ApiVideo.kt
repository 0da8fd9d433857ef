/*
 * Nullable fields of a video record as received from the API, including nested links, crew,
 * genres, mark and tags.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideo(
    val id: Long?,
    val title: String?,
    val avatar: String?,
    val backdrop: String?,
    val publisher: String?,
    val originalName: String?,
    val alias: String?,
    val publishTime: String?,
    val releaseDate: String?,
    val desc: String?,
    val country: String?,
    val crewNames: String?,
    val duration: String?,
    val episodes: Int?,
    val season: Int?,
    val language: String?,
    val sourceName: String?,
    val sourceUrl: String?,
    val links: List<ApiLink>?,
    val owner: Boolean?,
    val platformRating: String?,
    val type: Int?,
    val tmdb: String?,
    val tmdbSeason: String?,
    val dataState: Int?,
    val crew: List<ApiVideoCrew>?,
    val genre: List<ApiGenre>?,
    val mark: ApiVideoMark?,
    val tags: List<ApiCommonTag>?
)
