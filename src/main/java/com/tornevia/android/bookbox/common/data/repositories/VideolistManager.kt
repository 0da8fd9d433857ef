/*
 * Implements the video list repository by pairing remote calls on VideoApi with a local cache in
 * VideolistLocalDataSource. Methods whose names start with request call the network and convert
 * responses to domain models with the injected mappers. The other store, get, update and delete
 * methods work only on the cache. A request method hands back data without caching it, so keeping
 * the cache-backed streams current needs the matching store method afterwards. Cache streams and
 * per-user writes are scoped to the user id read from Preferences.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideolistMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideolistVideoMapper
import com.tornevia.android.bookbox.common.data.cache.VideolistLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class VideolistManager @Inject constructor(
    private val api: VideoApi,
    private val dataSource: VideolistLocalDataSource,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiVideolistMapper: ApiVideolistMapper,
    private val apiVideolistVideoMapper: ApiVideolistVideoMapper
) : VideolistRepository {
    /**
     * Re-read from preferences on every access rather than captured at construction, so a change
     * to the stored uid applies to all later cache queries.
     */
    private val uid: Long
        get() = preferences.getUid()

    /**
     * Unlike most request methods, this one does not check a success flag. A null data field
     * becomes an empty list instead of an exception.
     */
    override suspend fun requestEntire(): List<Videolist> {
        return api.getUserEntireVideolist().data.orEmpty().map {
            apiVideolistMapper.mapToDomain(it)
        }
    }

    /**
     * distinctUntilChanged sits before map, so repeated equal cache emissions are dropped before
     * any domain conversion happens. Equality depends on the cached type's equals.
     */
    override fun getUserVideolistListStream(): Flow<List<Videolist>> {
        return dataSource.getUserVideolistListStream(uid)
            .distinctUntilChanged()
            .map { list ->
                list.map { it.toDomain() }
            }
    }

    /**
     * On success, a null items field maps to an empty page while pagination is still mapped from
     * paging. On failure it throws rather than returning an empty page.
     */
    override suspend fun requestUserVideolistList(page: Int, limit: Int): PaginatedItems<Videolist> {
        val response = api.getUserVideolistList(PagingBody(page, limit))
        if (response.success) {
            return response.body.run {
                PaginatedItems(
                    items = items.orEmpty().map { apiVideolistMapper.mapToDomain(it) },
                    pagination = apiPaginationMapper.mapToDomain(paging)
                )
            }
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * needReset and ignore are forwarded unchanged to the data source, which decides how
     * existing rows are replaced.
     */
    override suspend fun storeUserVideolistList(items: List<Videolist>, needReset: Boolean, ignore: Boolean) {
        dataSource.storeVideolistList(
            items.map { CachedVideolist.fromDomain(it) },
            needReset = needReset,
            ignore = ignore
        )
    }

    /**
     * Reads only the cache and returns null when no cached row exists for id.
     */
    override suspend fun getVideolist(id: Long): Videolist? {
        return dataSource.getVideolist(id)?.toDomain()
    }

    override suspend fun requestVideolist(id: Long): Videolist {
        val response = api.getVideolist(id)
        return if (response.success) {
            apiVideolistMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestCreateVideolist(
        title: String,
        intro: String,
        isPublic: Boolean
    ): Videolist {
        // The same CollectionBody is sent by requestUpdateVideolist with a real id. Here id is
        // fixed at 0L.
        val response = api.createVideolist(
            CollectionBody(
                id = 0L, title = title, intro = intro, public = isPublic
            )
        )
        return if (response.success){
            apiVideolistMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * The response is ignored, so a server-side failure raises nothing. The cached copy stays
     * until deleteVideolist is called.
     */
    override suspend fun requestDeleteVideolist(id: Long) {
        api.deleteVideolist(IdBody(id))
    }

    override suspend fun deleteVideolist(id: Long) {
        dataSource.deleteVideolist(id)
    }

    /**
     * Only title, intro, visibility and modify are written, and modify is passed as its toString
     * form. Any other field of data is not updated in the cache.
     */
    override suspend fun updateVideolist(data: Videolist) {
        dataSource.updateVideolist(
            id = data.id,
            title = data.title,
            intro = data.intro,
            isPublic = data.public,
            modify = data.modify.toString()
        )
    }

    override suspend fun requestUpdateVideolist(
        id: Long,
        title: String,
        intro: String,
        isPublic: Boolean
    ): Videolist {
        val response = api.updateVideolist(CollectionBody(
            id = id, title = title, intro = intro, public = isPublic
        ))
        return if (response.success) {
            apiVideolistMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Filtered by both the current uid and listId, with the same duplicate suppression as the list
     * stream.
     */
    override fun getVideosFromVideolist(listId: Long): Flow<List<VideolistVideo>> {
        return dataSource.getVideosFromVideolistStream(uid, listId)
            .distinctUntilChanged()
            .map { list -> list.map { it.toDomain() } }
    }

    override suspend fun requestVideosFromVideolist(
        listId: Long,
        page: Int,
        limit: Int
    ): PaginatedItems<VideolistVideo> {
        // Same result handling as requestUserVideolistList: null items give an empty page, and a
        // failed response throws.
        val response = api.getVideosOfVideolist(IdPagingBody(listId, page, limit))
        return if (response.success) {
            response.body.run {
                PaginatedItems(
                    items = items.orEmpty().map { apiVideolistVideoMapper.mapToDomain(it) },
                    pagination = apiPaginationMapper.mapToDomain(paging)
                )
            }
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun storeVideosFromVideolist(
        items: List<VideolistVideo>,
        needReset: Boolean
    ) {
        // Each item is split into a video row and a cross-reference row. Both are appended in the
        // same loop, so index i in either list comes from items[i].
        val videoList: MutableList<CachedVideoWithMark> = mutableListOf()
        val crossRefList: MutableList<CachedVideolistVideoCrossRef> = mutableListOf()
        items.forEach {
            videoList.add(CachedVideoWithMark.fromDomain(it.video.toVideoWithMark()))
            crossRefList.add(CachedVideolistVideoCrossRef.fromDomain(it))
        }
        // Always called, even when items is empty, so needReset still reaches the data source.
        dataSource.storeVideosFromVideolist(videoList, crossRefList, needReset)
    }

    override suspend fun requestVideolistAddVideos(listId: Long, videoIds: List<Long>) {
        // Video ids are sent as one comma-joined string. For example, [3, 7, 12] becomes "3,7,12".
        // The response is ignored.
        api.videolistAddVideos(
            CollectionChangeChildrenBody(
                id = listId, childIds = videoIds.joinToString(",")
            )
        )
    }

    /**
     * Uses the same comma-joined encoding as adding. The cache is unchanged until
     * deleteVideosFromVideolist runs.
     */
    override suspend fun requestDeleteVideosFromVideolist(listId: Long, videoIds: List<Long>) {
        api.videolistRemoveVideos(
            CollectionChangeChildrenBody(
                id = listId, childIds = videoIds.joinToString(",")
            )
        )
    }

    override suspend fun deleteVideosFromVideolist(listId: Long, videoIds: List<Long>) {
        dataSource.deleteVideosFromVideolist(listId, videoIds)
    }

    override suspend fun requestVideolistSwitcher(videoIds: List<Long>): List<Videolist> {
        // No success check is made here either, and a null data field yields an empty list.
        return api.getVideolistSwitcher(IdsBody(videoIds)).data.orEmpty().map {
            apiVideolistMapper.mapToDomain(it)
        }
    }

    /**
     * The server call takes checked and indeterminate lists. Its cache counterpart
     * videolistAddRemoveVideos takes checked and unchecked instead, so callers must build
     * different third lists for the two calls.
     */
    override suspend fun requestVideolistAddRemoveVideos(
        videoIds: List<Long>,
        checked: List<Long>,
        indeterminate: List<Long>
    ) {
        api.videolistAddRemoveVideos(
            ResourceSwitchCollectionBody(
                ids = videoIds,
                checked = checked,
                indeterminate = indeterminate
            )
        )
    }

    override suspend fun videolistAddRemoveVideos(
        videoIds: List<Long>,
        checked: List<Long>,
        unchecked: List<Long>
    ) {
        // Scoped to the current uid, unlike most other cache writes here, which take only list or
        // video ids.
        dataSource.addRemoveVideos(uid, videoIds, checked, unchecked)
    }

    override suspend fun requestVideolistListOfVideo(videoId: Long): List<Videolist> {
        val response = api.getVideolistOfVideo(IdBody(videoId))
        // A failed response returns an empty list instead of throwing. Callers cannot tell a
        // failure apart from a video that belongs to no lists.
        return if (response.success) {
            response.body.map { apiVideolistMapper.mapToDomain(it) }
        }
        else emptyList()
    }

    override suspend fun storeVideolistListOfVideo(videoId: Long, collections: List<Videolist>) {
        // Lists are converted to cached form before handing them to the data source with videoId.
        dataSource.storeVideolistListOfVideo(videoId, collections.map { CachedVideolist.fromDomain(it) })
    }

    override suspend fun storeVideoToCollection(videoId: Long, collectionId: List<Long>) {
        dataSource.storeVideoToCollection(videoId, collectionId)
    }

    override suspend fun requestPublicVideolist(page: Int, limit: Int): PaginatedItems<Videolist> {
        // Same paging and failure handling as requestUserVideolistList, but the request is built
        // with named arguments.
        val response = api.getPublicVideolist(PagingBody(page = page, limit = limit))
        return if (response.success){
            response.body.run {
                PaginatedItems(
                    items = items.orEmpty().map { apiVideolistMapper.mapToDomain(it) },
                    pagination = apiPaginationMapper.mapToDomain(paging)
                )
            }
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestUpdateReview(
        listId: Long,
        videoId: Long,
        review: String
    ) {
        // This is the only method that writes to both the server and the cache. The response is
        // not checked, so the cache is updated even if the server reports failure. If the API call
        // throws, the local review is left untouched.
        api.updateVideolistVideoReview(
            CollectionReviewBody(
                listId = listId, id = videoId, review = review
            )
        )
        dataSource.updateReview(listId, videoId, review)
    }


}
