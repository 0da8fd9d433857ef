/*
 * Declares the TMDB-facing video contract: paged TV and movie search, pairing TMDB ids into
 * SourceVideo lists, detail and season lookups, and image handling. Images are fetched by
 * VideoType plus a String TMDB id, then stored and observed under a Long video id. Callers must
 * therefore map between the two id forms.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbMovie
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTv
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvSeasonDetail

import kotlinx.coroutines.flow.Flow

interface TmdbRepository {
    suspend fun requestTmdbSearchTv(query: String, page: Int): PaginatedItems<SourceVideo>
    suspend fun requestTmdbSearchMovie(query: String, page: Int): PaginatedItems<SourceVideo>
    /**
     * One TV id plus a list of season ids yields a flat list of SourceVideo.
     */
    suspend fun requestPairTmdbTv(tvId: String, seasonIds: List<String>): List<SourceVideo>
    suspend fun requestPairTmdbMovie(movieIds: List<String>): List<SourceVideo>
    suspend fun requestTmdbMovieDetail(id: String): TmdbMovie
    suspend fun requestTmdbTvDetail(id: String): TmdbTv
    suspend fun requestTmdbTvSeasonDetail(tvId: String, seasonNum: Int): TmdbTvSeasonDetail
    /**
     * Both halves of the Pair are nullable, so either image list may be missing independently of
     * the other.
     */
    suspend fun requestVideoImages(videoType: VideoType, tmdbId: String): Pair<List<ResourceImage>?, List<ResourceImage>?>
    fun getVideoImages(videoId: Long): Flow<List<ResourceImage>?>
    suspend fun storeVideoImage(videoId: Long, items: List<ResourceImage>)
}
