/*
 * Implements TmdbRepository by calling two remote APIs and a local cache, then turning their
 * response models into domain models through injected mappers. TmdbApi serves images, search,
 * movie and TV details and season details, while CommonApi handles the pairing requests. Images
 * fetched by requestVideoImages can be written with storeVideoImage and observed through
 * getVideoImages. Apart from the injected collaborators, the class keeps no state. Null
 * collections in responses become empty lists, and missing paging fields get fixed defaults.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.TmdbApi
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSourceVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiTmdbImageMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiTmdbMovieMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiTmdbSourceVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiTmdbTvMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiTmdbTvSeasonDetailMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoImage
import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbMovie
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTv
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvSeasonDetail
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class TmdbManager @Inject constructor(
    private val commonAPi: CommonApi,
    private val tmdbApi: TmdbApi,
    private val cache: VideoLocalDataSource,
    private val apiTmdbVideoMapper: ApiTmdbSourceVideoMapper,
    private val apiTmdbImageMapper: ApiTmdbImageMapper,
    private val apiSourceVideoMapper: ApiSourceVideoMapper,
    private val apiTmdbMovieMapper: ApiTmdbMovieMapper,
    private val apiTmdbTvMapper: ApiTmdbTvMapper,
    private val apiTmdbTvSeasonDetailMapper: ApiTmdbTvSeasonDetailMapper
) : TmdbRepository {

    override suspend fun requestVideoImages(
        videoType: VideoType,
        tmdbId: String
    ): Pair<List<ResourceImage>, List<ResourceImage>> {
        // Any type other than MOVIE is treated as TV, so any further VideoType value would also
        // hit the TV images endpoint.
        val response = if (videoType != VideoType.MOVIE) {
            tmdbApi.getTvImages(tmdbId)
        } else {
            tmdbApi.getMovieImages(tmdbId)
        }
        // A null backdrop or poster list becomes an empty list, so the returned pair always holds
        // two lists: backdrops first, posters second.
        val backdrops = response.backdrops?.map {
            apiTmdbImageMapper.mapToDomain(it)
        } ?: listOf()
        val posters = response.posters?.map {
            apiTmdbImageMapper.mapToDomain(it)
        } ?: listOf()
        return backdrops to posters
    }

    /**
     * distinctUntilChanged runs before mapping, so a cache emission equal to the previous one is
     * dropped before any domain conversion happens.
     */
    override fun getVideoImages(videoId: Long): Flow<List<ResourceImage>> =
        cache.getVideoImages(videoId).distinctUntilChanged()
            .map { images ->
                images.map { it.toDomain() }
            }

    /**
     * Each item is tagged with videoId as it becomes a cached image; whether older images for that
     * video are replaced is up to storeVideoImages.
     */
    override suspend fun storeVideoImage(videoId: Long, items: List<ResourceImage>) {
        val images = items.map {
            CachedVideoImage.fromDomain(videoId, it)
        }
        cache.storeVideoImages(videoId, images)
    }

    override suspend fun requestTmdbSearchMovie(
        query: String,
        page: Int
    ): PaginatedItems<SourceVideo> {
        val items = tmdbApi.searchMovie(query = query, page = page)
        // Missing paging fields fall back to 0 results on page 1 of 1. For example, a response
        // carrying only items yields Pagination(totals = 0, currentPage = 1, totalPages = 1). The
        // requested page is not used as the fallback.
        return PaginatedItems(
            items = items.items?.map { apiTmdbVideoMapper.mapMovieToDomain(it) }
                ?: listOf(),
            pagination = Pagination(
                totals = items.totalResults ?: 0,
                currentPage = items.page ?: 1,
                totalPages = items.totalPages ?: 1
            )
        )
    }

    /**
     * Works like the movie search, with the same paging defaults, but maps each item with
     * mapTvToDomain.
     */
    override suspend fun requestTmdbSearchTv(
        query: String,
        page: Int
    ): PaginatedItems<SourceVideo> {
        val items = tmdbApi.searchTv(query = query, page = page)
        return PaginatedItems(
            items = items.items?.map { apiTmdbVideoMapper.mapTvToDomain(it) }
                ?: listOf(),
            pagination = Pagination(
                totals = items.totalResults ?: 0,
                currentPage = items.page ?: 1,
                totalPages = items.totalPages ?: 1
            )
        )
    }

    override suspend fun requestPairTmdbMovie(movieIds: List<String>): List<SourceVideo> {
        // The ids travel as one comma-joined string, so ["12", "34"] is sent as "12,34".
        val separatedString = movieIds.joinToString(separator = ",")
        // A null data field yields an empty list rather than an error; exceptions thrown by the
        // call itself are not caught here.
        val result = commonAPi.pairTmdbMovie(separatedString).data ?: listOf()
        return result.map {
            apiSourceVideoMapper.mapToDomain(it)
        }
    }

    override suspend fun requestPairTmdbTv(
        tvId: String,
        seasonIds: List<String>
    ): List<SourceVideo> {
        // Season ids are joined the same way and sent together with the single tvId.
        val separatedString = seasonIds.joinToString(separator = ",")
        val result = commonAPi.pairTmdbTv(tvId, separatedString).data ?: listOf()
        return result.map {
            apiSourceVideoMapper.mapToDomain(it)
        }
    }

    /**
     * The detail methods map the response directly, so any failure from the API call reaches the
     * caller unchanged.
     */
    override suspend fun requestTmdbMovieDetail(id: String): TmdbMovie =
        apiTmdbMovieMapper.mapToDomain(tmdbApi.getMovieDetail(id = id))

    override suspend fun requestTmdbTvDetail(id: String): TmdbTv =
        apiTmdbTvMapper.mapToDomain(tmdbApi.getTvDetail(id = id))

    /**
     * The season is addressed by its number within the show rather than by a season id.
     */
    override suspend fun requestTmdbTvSeasonDetail(
        tvId: String,
        seasonNum: Int
    ): TmdbTvSeasonDetail =
        apiTmdbTvSeasonDetailMapper.mapToDomain(
            tmdbApi.getTvSeasonDetail(tvId = tvId, seasonNumber = seasonNum)
        )
}
