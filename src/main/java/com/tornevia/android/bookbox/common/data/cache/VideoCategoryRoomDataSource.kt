/*
 * Room-backed local store for video categories and the videos linked to them. Writes with more
 * than one step run inside a database transaction, so a clear and the writes after it commit
 * together. Category videos are read as a stream that pairs each video with the user's mark by
 * combining two DAO flows. Membership is held as category–video cross-reference rows, added or
 * removed in bulk.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction

import com.tornevia.android.bookbox.common.data.cache.daos.VideoCategoryDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoDao
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedVideoCategory
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedVideoCategoryVideoCrossRef
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class VideoCategoryRoomDataSource @Inject constructor(
    private val database: BookBoxDatabase,
    private val videoDao: VideoDao,
    private val videoCategoryDao: VideoCategoryDao,
    private val videoDataSource: VideoLocalDataSource
) : VideoCategoryLocalDataSource {

    override fun getListStream(uid: Long) = videoCategoryDao.getListStream(uid)

    override suspend fun storeItems(items: List<CachedVideoCategory>, needReset: Boolean) {
        database.withTransaction {
            // Nothing is stored unless the first item carries a valid owner uid
            val categoryUid = items.firstOrNull()?.categoryUid ?: 0L
            // An empty list also yields 0 and returns here before any reset, so an empty refresh
            // leaves the stored categories untouched.
            if (categoryUid <= 0) return@withTransaction
            if (needReset) {
                videoCategoryDao.clear(categoryUid)
            }
            videoCategoryDao.insertItems(items)
        }
    }

    override suspend fun deleteItem(id: Long) {
        database.withTransaction {
            // clearCategory runs before deleteItem in the same transaction, so both commit or
            // neither does.
            videoCategoryDao.clearCategory(id)
            videoCategoryDao.deleteItem(id)
        }
    }
    override suspend fun updateTitle(id: Long, title: String) {
        videoCategoryDao.updateTitle(id, title)
    }

    override fun getVideosFromCategoryStream(
        uid: Long,
        categoryId: Long,
        status: Status,
        sort: Sort
    ): Flow<List<CachedVideoWithMark>> {
        // Status.ALL widens the video query to every status code, while the mark query below
        // always receives status.getCodeForCached().
        val statusCodeList = if (status == Status.ALL) {
            Status.allCodeList
        } else {
            listOf(status.code)
        }
        // combine emits again whenever either flow emits, using the latest list from each. Every
        // video gets the first mark whose video id and uid match, or null, found by a linear scan
        // of the marks.
        return combine(
            videoCategoryDao.getVideos(
                category = categoryId,
                status = statusCodeList,
                sort = sort.getCachedValue()
            ),
            videoDao.getMarkListFromUser(
                uid = uid,
                status = status.getCodeForCached(),
                sort = sort.getCachedValue()
            )
        ) { videos, marks ->
            videos.map { cachedVideo ->
                val mark = marks.find { it.markVideoId == cachedVideo.videoId && it.markUid == uid }
                CachedVideoWithMark(
                    video = cachedVideo,
                    mark = mark
                )
            }
        }
    }

    override suspend fun storeVideosFromCategory(
        categoryId: Long,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        database.withTransaction {
            // categoryId is used only for this reset; the videos themselves are stored through
            // videoDataSource without reference to the category.
            if (needReset) {
                videoCategoryDao.clearCategory(categoryId)
            }
            videoDataSource.storeVideos(items)
        }
    }

    override suspend fun deleteVideosFromCategory(categoryId: Long, videoIds: List<Long>) {
        videoCategoryDao.deleteVideos(categoryId, videoIds)
    }

    override suspend fun storeCategoryVideosCrossRef(
        categoryId: Long,
        videoIds: List<Long>
    ) {
        // Builds one cross-reference row per video id, so an empty list passes an empty list to
        // the DAO.
        videoCategoryDao.insertVideos(
            videoIds.map {
                CachedVideoCategoryVideoCrossRef(
                    categoryId = categoryId,
                    videoId = it
                )
            }
        )
    }

    override suspend fun categoryAddRemoveVideo(
        uid: Long,
        videoIds: List<Long>,
        checked: List<Long>,
        unchecked: List<Long>
    ) {
        // Each category is paired with each video: 2 videos and 3 unchecked categories give 6 rows
        // to delete. Deletes run before inserts, so a category in both lists ends with its videos
        // linked.
        database.withTransaction {
            videoCategoryDao.deleteVideosByCross(
                unchecked.map { categoryId ->
                    videoIds.map { videoId ->
                        CachedVideoCategoryVideoCrossRef(categoryId, videoId)
                    }
                }.flatten()
            )
            videoCategoryDao.insertVideos(
                checked.map { categoryId ->
                    videoIds.map { videoId ->
                        CachedVideoCategoryVideoCrossRef(categoryId, videoId)
                    }
                }.flatten()
            )
        }
    }
}
