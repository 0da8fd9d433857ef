/*
 * Holds one video as listed by a named source, with a nullable mark, tmdb and tmdbSeason strings,
 * and an optional tmdbType.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbVideoType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark

/**
 * Unlike SourceBook, platformRating comes before mark here, so callers should pass these arguments
 * by name.
 */
data class SourceVideo(
    val id: Long,
    val lejiId: Long,
    val avatar: String,
    val title: String,
    val caption: String,
    val rating: Int,
    val sourceName: String,
    val sourceUrl: String,
    val platformRating: PlatformRating = PlatformRating(),
    val mark: VideoMark?,
    val tmdb: String,
    val tmdbSeason: String,
    val tmdbType: TmdbVideoType? = null
)
