/*
 * Declares the contract for a user's video excerpts: paged requests, local storing and streams,
 * and create, update and delete actions. Lists can be observed as a whole or per video with a
 * VideoExcerptSort. Plain and request-prefixed forms exist for update and delete.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.data.api.model.mappers.MappingException
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems

import kotlinx.coroutines.flow.Flow

interface VideoExcerptRepository {
    @Throws(InvalidResponseException::class, MappingException::class)
    suspend fun requestUserVideoExcerptList(page: Int, limit: Int): PaginatedItems<VideoExcerpt>
    /**
     * needReset lets a caller choose, per call, whether the stored excerpts are reset before items
     * are written.
     */
    suspend fun storeVideoExcerpt(items: List<VideoExcerpt>, needReset: Boolean)
    suspend fun deleteVideoExcerpt(id: Long)
    fun getUserVideoExcerptListStream(): Flow<List<VideoExcerpt>?>
    suspend fun requestUserExcerptOfVideo(
        videoId: Long,
        sort: VideoExcerptSort,
        page: Int,
        limit: Int
    ): PaginatedItems<VideoExcerpt>

    fun getUserExcerptOfVideo(videoId: Long, sort: VideoExcerptSort): Flow<List<VideoExcerpt>>
    suspend fun requestCreateVideoExcerpt(videoId: Long, data: VideoExcerpt): VideoExcerpt
    suspend fun updateVideoExcerpt(data: VideoExcerpt)
    suspend fun requestUpdateVideoExcerpt(data: VideoExcerpt)
    suspend fun requestDeleteVideoExcerpt(id: Long)
    /**
     * Nullable result: a missing excerpt comes back as null rather than an exception.
     */
    suspend fun getVideoExcerpt(id: Long): VideoExcerpt?
}
