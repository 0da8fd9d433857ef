/*
 * Declares the local cache contract for videolists. Suspend functions write or change cached
 * lists, memberships and reviews, while the two Flow-returning methods expose observable reads
 * keyed by user id. Callers pass the reset and ignore flags on each write, so each call site
 * decides whether existing rows survive.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef

import kotlinx.coroutines.flow.Flow

interface VideolistLocalDataSource {
    /**
     * @param [needReset] 是否重置缓存。若为true，会删除现有的收藏夹
     * @param [ignore] 缓存策略，true不覆盖现有缓存
     * */
    suspend fun storeVideolistList(
        items: List<CachedVideolist>,
        needReset: Boolean,
        ignore: Boolean
    )

    /**
     * 刷新指定videoId所在的收藏夹
     * */
    suspend fun storeVideolistListOfVideo(
        videoId: Long,
        collections: List<CachedVideolist>
    )

    /**
     * 添加指定Video到多个收藏夹
     * */
    suspend fun storeVideoToCollection(
        videoId: Long,
        collections: List<Long>
    )

    /**
     * @param [needReset] true会删除与此videolist有关的cross_ref
     */
    suspend fun storeVideosFromVideolist(
        videos: List<CachedVideoWithMark>,
        crossRef: List<CachedVideolistVideoCrossRef>,
        needReset: Boolean
    )

    /**
     * Returns a Flow rather than suspending, so collectors keep receiving the user's cached
     * videolists as they change.
     */
    fun getUserVideolistListStream(uid: Long): Flow<List<CachedVideolist>>

    /**
     * Scoped by both uid and listId, this streams the entries of one list for that user.
     */
    fun getVideosFromVideolistStream(
        uid: Long,
        listId: Long
    ): Flow<List<CachedVideolistVideo>>

    /**
     * The nullable result is a one-shot lookup that may find no cached list for the id.
     */
    suspend fun getVideolist(id: Long): CachedVideolist?

    suspend fun deleteVideolist(id: Long)

    /**
     * Takes a batch of video ids, so several videos can leave one list in a single call.
     */
    suspend fun deleteVideosFromVideolist(listId: Long, videoIds: List<Long>)

    suspend fun updateVideolist(id: Long, title: String, intro: String, isPublic: Boolean, modify: String)

    /**
     * The review is addressed by the pair of listId and videoId, not by videoId alone.
     */
    suspend fun updateReview(listId: Long, videoId: Long, review: String)

    suspend fun addRemoveVideos(uid: Long, videoIds: List<Long>, checked: List<Long>, unchecked: List<Long>)
}
