/*
 * Declares Videolist operations: Flow readers for the user's lists and for a list's videos,
 * suspend request methods returning Videolist or paged results, and suspend store, update and
 * delete methods taking the same types. requestUserVideolistList and requestVideosFromVideolist
 * return PaginatedItems whose item types match storeUserVideolistList and
 * storeVideosFromVideolist.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo

import kotlinx.coroutines.flow.Flow

interface VideolistRepository {

    suspend fun requestVideolist(id: Long): Videolist

    suspend fun requestDeleteVideolist(id: Long)

    suspend fun requestUpdateReview(listId: Long, videoId: Long, review: String)

    fun getUserVideolistListStream(): Flow<List<Videolist>>

    /**
     * This read is nullable, while requestVideolist returns a non-null Videolist.
     */
    suspend fun getVideolist(id: Long): Videolist?

    fun getVideosFromVideolist(listId: Long): Flow<List<VideolistVideo>>

    suspend fun requestVideolistListOfVideo(videoId: Long): List<Videolist>

    suspend fun storeVideoToCollection(videoId: Long, collectionId: List<Long>)

    suspend fun requestUserVideolistList(page: Int, limit: Int): PaginatedItems<Videolist>

    /**
     * ignore defaults to false, so callers may omit it; needReset has no default and must always
     * be passed.
     */
    suspend fun storeUserVideolistList(items: List<Videolist>, needReset: Boolean, ignore: Boolean = false)

    suspend fun storeVideolistListOfVideo(videoId: Long, collections: List<Videolist>)

    suspend fun requestVideolistAddVideos(
        listId: Long,
        videoIds: List<Long>,
    )

    suspend fun deleteVideolist(id: Long)

    suspend fun deleteVideosFromVideolist(listId: Long, videoIds: List<Long>)

    suspend fun requestCreateVideolist(
        title: String, intro: String, isPublic: Boolean,
    ): Videolist

    /**
     * The third list is named unchecked here but indeterminate in requestVideolistAddRemoveVideos,
     * so the two signatures differ by name.
     */
    suspend fun videolistAddRemoveVideos(
        videoIds: List<Long>, checked: List<Long>, unchecked: List<Long>,
    )

    suspend fun requestUpdateVideolist(
        id: Long, title: String, intro: String, isPublic: Boolean,
    ): Videolist

    suspend fun updateVideolist(data: Videolist)

    suspend fun requestVideolistSwitcher(videoIds: List<Long>): List<Videolist>

    /**
     * Takes the same listId and videoIds shape as deleteVideosFromVideolist.
     */
    suspend fun requestDeleteVideosFromVideolist(
        listId: Long, videoIds: List<Long>,
    )

    suspend fun requestVideolistAddRemoveVideos(
        videoIds: List<Long>,
        checked: List<Long>,
        indeterminate: List<Long>,
    )

    suspend fun requestVideosFromVideolist(
        listId: Long, page: Int, limit: Int,
    ): PaginatedItems<VideolistVideo>

    suspend fun storeVideosFromVideolist(items: List<VideolistVideo>, needReset: Boolean)

    suspend fun requestEntire(): List<Videolist>

    suspend fun requestPublicVideolist(page: Int, limit: Int): PaginatedItems<Videolist>
}
