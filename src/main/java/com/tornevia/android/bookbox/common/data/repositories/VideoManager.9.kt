package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.BatchInsertEpisodeItem
import com.tornevia.android.bookbox.common.data.api.body.BatchInsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.InsertEpisodeItem
import com.tornevia.android.bookbox.common.data.api.body.InsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoEpisodeMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideoManager(
    private val api: VideoApi,
    private val cache: VideoLocalDataSource,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiVideoEpisodeMapper: ApiVideoEpisodeMapper,
) : VideoRepository {

    override suspend fun getVideoListOfUserMark(
        videoIds: List<Long>
    ): List<VideoWithMark> {
        // Lookup is scoped to the current uid, so the same ids can return different marks for
        // different users.
        return cache.getVideoListOfUserMarked(getUid(), videoIds).map {
            it.toVideoWithMark()
        }
    }

    override suspend fun requestConflictVideoList(name: String): List<VideoWithMark> {
        val apiList = api.getConflictVideoList(name).data
        // A null data field is treated as no conflicts and yields an empty list.
        return apiList?.map {
            apiVideoMapper.mapToDomain(it).toVideoWithMark()
        } ?: emptyList()
    }

    override suspend fun requestVideoEpisodeListByDate(minDate: LocalDate, maxDate: LocalDate) {
        // Dates go over the wire in ISO form, for example 2024-03-01, and the cache is keyed with
        // the same strings, so both sides must keep using LocalDate.toString.
        val apiList = api.getEpisodeListByDate(minDate = minDate.toString(), maxDate = maxDate.toString()).data
        val domainList = apiList?.map { apiVideoEpisodeMapper.mapToDomain(it) } ?: emptyList()
        // The fetched range is stored together with its date bounds even when the response is
        // empty, so an empty list is written for that range rather than being skipped.
        cache.storeVideoEpisode(
            minDate = minDate.toString(),
            maxDate = maxDate.toString(),
            videoEpisodes = domainList.map { CachedVideoEpisode.fromDomain(it) }
        )
    }

    override fun getVideoEpisodeListByDate(
        minDate: LocalDate,
        maxDate: LocalDate
    ): Flow<List<VideoEpisode>> {
        return cache
            .getVideoEpisodeListByDate(
                minDate = minDate.toString(),
                maxDate = maxDate.toString()
            )
            .distinctUntilChanged()
            .map {
                it.map { episode -> episode.toDomain() }
            }
    }

    override suspend fun requestInsertEpisodes(videoId: Long, episodes: List<Pair<Int, String>>, platform: String) {
        api.insertEpisodes(
            InsertEpisodesBody(
                videoId = videoId,
                episodes = episodes.map { InsertEpisodeItem(it.first, it.second) },
                platform = platform
            )
        )
    }

    override suspend fun requestBatchInsertEpisodes(
        videoId: Long,
        episodes: List<VideoEpisode>,
        reset: Boolean
    ) {
        api.batchInsertEpisodes(
            BatchInsertEpisodesBody(
                videoId = videoId,
                episodes = episodes.map {
                    BatchInsertEpisodeItem(
                        episodeNumber = it.episodeNumber,
                        seasonNumber = it.seasonNumber,
                        name = it.name,
                        airDate = it.airDate.toString(),
                    )
                },
                reset = reset
            )
        )
    }

    override suspend fun requestSearchVideos(
        query: String,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoWithMark> {
        return api.searchVideos(
            QueryPagingBody(query = query, page = page, limit = limit)
        ).run {
            // An unsuccessful response throws NoDataException before the body is touched, so
            // callers never receive an empty page for a failed search.
            if (!success) throw NoDataException()
            // The unchecked cast assumes a successful response body is always a paginated list of
            // videos; any other shape fails here with ClassCastException rather than in the
            // mapper.
            val (apiItems, apiPagination) = body as ApiPaginatedItems<ApiVideo>
            mapPaginatedVideo(apiItems, apiPagination)
        }
    }

    private fun mapPaginatedVideo(
        apiItems: List<ApiVideo>?,
        apiPagination: ApiPagination
    ): PaginatedItems<VideoWithMark> {
        // Null items map to an empty page while the pagination is still mapped and returned.
        val items: List<VideoWithMark> = apiItems?.map {
            apiVideoMapper.mapToDomain(it).toVideoWithMark()
        } ?: emptyList()
        val pagination: Pagination = apiPaginationMapper.mapToDomain(apiPagination)
        return PaginatedItems(items, pagination)
    }
}
