/*
 * Holds twenty-four non-null fields. Their JSON keys come from CreateVideoBodyJsonAdapter, for
 * example tmdbSeasonNumber, which travels as tmdb_season.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds CreateVideoBodyJsonAdapter by name and uses it for this
 * type.
 */
@JsonClass(generateAdapter = true)
data class CreateVideoBody (
    val id: Long,
    val type: Int,
    val title: String,
    val avatar: String,
    val backdrop: String,
    val country: String,
    val language: String,
    val originalName: String,
    val alias: String,
    val duration: String,
    val publishTime: String,
    val releaseDate: String,
    val desc: String,
    val episodes: Int,
    val season: Int,
    val sourceName: String,
    val sourceUrl: String,
    val collectionId: List<Long>,
    val crew: List<ApiVideoCrew>,
    val genre: List<ApiGenre>,
    val tmdb: String,
    val tmdbSeasonNumber: String,
    val isManual: Boolean,
    val platformRating: String,
)
