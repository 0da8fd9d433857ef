/*
 * Acts as the Room-backed VideoCache, turning cache reads into DAO queries and grouping multi-step
 * writes. Read methods mostly return DAO Flows, and a few first map a Status or Sort into query
 * arguments. Writes that replace a slice of data run inside BookBoxDatabase.withTransaction, so
 * the clear and the inserts commit or roll back together. Many batch writes go through
 * storeVideos, which splits each CachedVideoWithMark into its video row and optional mark. They
 * then add cross-reference rows that link videos to lists, crew or tags.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction

import com.tornevia.android.bookbox.common.data.cache.daos.VideoDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoExcerptDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoReviewDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideolistDao
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The database is held only to open transactions, while all reads and writes go through the four
 * DAOs.
 */
class VideoRoomCache @Inject constructor(
    private val bookBoxDatabase: BookBoxDatabase,
    val videoDao: VideoDao,
    val videolistDao: VideolistDao,
    val videoReviewDao: VideoReviewDao,
    val videoExcerptDao: VideoExcerptDao
) : VideoCache {

    override fun getUserFollowedVieos(uid: Long, status: Status, sort: Sort): Flow<List<CachedVideoWithMark>> {
        // NORMAL widens the filter to every code in Status.allTypeCode; any other status filters
        // on its own single code, so a status with code 2 becomes listOf(2).
        val code = when (status) {
            Status.NORMAL -> Status.allTypeCode
            else -> listOf(status.code)
        }
        return videoDao.getUserFollowedVideos(uid, code, sort.getCachedValue())
    }

    override fun getUserVideolist(uid: Long): Flow<List<CachedVideolist>> =
        videolistDao.getUserVideolist(uid)

    /**
     * Flattens the batch into two lists and writes them in one insertVideos call with an empty
     * crew list. For three items where one has a null mark, allVideo gets 3 rows and allMark gets
     * 2.
     */
    override suspend fun storeVideos(videos: List<CachedVideoWithMark>) {
        val allVideo: MutableList<CachedVideo> = mutableListOf()
        val allMark: MutableList<CachedUserFollowedVideo> = mutableListOf()
        videos.forEach { item ->
            allVideo.add(item.video)
            item.mark?.let { mark -> allMark.add(mark)}
        }
        videoDao.insertVideos(allVideo, allMark, emptyList())
    }

    override suspend fun storeUserFollowedVideos(videos: List<CachedVideoWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            // The user id is read from the first item's mark only; an empty list, or a first item
            // without a mark, gives 0.
            val uid = videos.firstOrNull()?.mark?.markUid ?: 0L
            // Without a positive uid the block returns early, so neither the reset nor the insert
            // happens.
            if (uid <= 0L) return@withTransaction
            // The reset runs in the same transaction as the insert, so observers of the
            // followed-videos Flow never see the list emptied but not refilled.
            if (needReset) videoDao.clearUserFollowedVideos(uid)
            storeVideos(videos)
        }
    }

    override suspend fun storeVideoMark(mark: CachedUserFollowedVideo) =
        videoDao.insertVideoMark(mark)

    override suspend fun deleteVideoMark(uid: Long, videoId: Long) =
        videoDao.deleteVideoMark(uid, videoId)

    override fun getVideoMark(uid: Long, videoId: Long): Flow<CachedUserFollowedVideo?> =
        videoDao.getVideoMark(uid, videoId)

    override suspend fun updateVideoMarkStatusAndTime(
        uid: Long,
        videoId: Long,
        newStatus: Int,
        startDate: String?
    ) = videoDao.updateVideoMarkStatusAndTime(uid, videoId, newStatus, startDate)

    override suspend fun getVideoDetail(id: Long): CachedVideoAggregate? =
        videoDao.getVideo(id)

    /**
     * Removes the user's mark, the video's list memberships, its crew links and its tags before
     * the video row itself. All of it runs in one transaction, so a failure midway leaves every
     * row in place.
     */
    override suspend fun deleteVideo(uid: Long, videoId: Long) {
        bookBoxDatabase.withTransaction {
            videoDao.deleteVideoMark(uid, videoId)
            videolistDao.deleteVideoFromAllVideolist(videoId)
            videoDao.clearVideoCrew(videoId)
            videoDao.clearVideoTags(videoId)
            videoDao.deleteVideos(listOf(videoId))
        }
    }

    /**
     * Writes the aggregate's video, optional mark and crew, then replaces the video's crew links
     * and tags. Clearing before inserting means links missing from the new aggregate do not
     * linger.
     */
    override suspend fun storeVideoDetail(video: CachedVideoAggregate) {
        bookBoxDatabase.withTransaction {
            val bid = video.video.videoId
            videoDao.insertVideos(
                listOf(video.video),
                video.mark?.let { listOf(it) } ?: emptyList(),
                video.crew
            )
            videoDao.clearVideoCrew(bid)
            // Each cross ref pairs a crew id from the aggregate with this video's id.
            videoDao.insertCrewVideos(video.crew.map {
                CachedVideoCrewCrossRef(it.crewId, bid)
            })
            videoDao.clearVideoTags(bid)
            videoDao.insertVideoTags(video.tag)
        }
    }

    /**
     * Only the tags tied to this uid and video are cleared before the new set is inserted, within
     * one transaction.
     */
    override suspend fun updateUserVideoTags(
        uid: Long,
        videoId: Long,
        tags: List<CachedVideoTag>
    ) {
        bookBoxDatabase.withTransaction {
            videoDao.clearUserVideoTags(uid, videoId)
            videoDao.insertVideoTags(tags)
        }
    }

    override suspend fun updateVideoLinks(videoId: Long, links: String) =
        videoDao.updateVideoLinks(videoId, links)

    /**
     * Rebuilds which lists contain the video: all its memberships are dropped, the given lists are
     * stored, and a cross ref pairing each list id with videoId is added. An empty collections
     * list leaves the video in no list.
     */
    override suspend fun storeCollectionsContainVideo(
        videoId: Long,
        collections: List<CachedVideolist>
    ) {
        bookBoxDatabase.withTransaction {
            videolistDao.deleteVideoFromAllVideolist(videoId)
            videolistDao.insertVideolist(collections)
            videolistDao.insertVideos(
                collections.map { col -> CachedVideolistVideoCrossRef(col.listId, videoId) }
            )
        }
    }

    override suspend fun getVideolist(id: Long): CachedVideolist? =
        videolistDao.getVideolist(id)

    override suspend fun storeVideolists(items: List<CachedVideolist>) =
        videolistDao.insertVideolist(items)

    /**
     * Uses the same guard as storeUserFollowedVideos: the owner uid comes from the first item, and
     * an empty list or a uid of 0 or less skips both the reset and the insert.
     */
    override suspend fun storeUserVideolists(items: List<CachedVideolist>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            val uid = items.firstOrNull()?.uid ?: 0L
            if (uid <= 0L) return@withTransaction
            if (needReset) videolistDao.clearUserVideolist(uid)
            storeVideolists(items)
        }
    }

    override suspend fun deleteVideolist(id: Long) =
        videolistDao.deleteVideolist(id)

    override suspend fun updateVideolist(id: Long, newTitle: String, newIsPublic: Boolean) =
        videolistDao.updateVideolist(id, newTitle, newIsPublic)

    override fun getVideolistVideos(listId: Long): Flow<List<CachedVideoWithMark>> =
        videolistDao.getVideos(listId)

    /**
     * This block has no uid guard, so with needReset true and no items the list simply ends up
     * empty.
     */
    override suspend fun storeVideolistVideos(
        listId: Long,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            if (needReset) {
                videolistDao.clearVideolistVideos(listId)
            }
            // Video rows are stored before the list-to-video cross refs that refer to their ids.
            storeVideos(items)
            storeVideolistVideoBooksCrossRef(listId, items.map { it.video.videoId })
        }
    }

    override suspend fun deleteVideolistVideos(listId: Long, videoIds: List<Long>) =
        videolistDao.deleteVideos(listId, videoIds)

    override suspend fun storeVideolistVideoBooksCrossRef(
        listId: Long,
        videoIds: List<Long>
    ) = videolistDao.insertVideos(videoIds.map { id -> CachedVideolistVideoCrossRef(listId, id) })

    override fun getUserTagVideos(
        uid: Long,
        tag: String,
        status: Status,
        sort: Sort
    ): Flow<List<CachedVideoWithMark>> {
        // Uses the same Status-to-code mapping as getUserFollowedVieos, here narrowed further by
        // tag.
        val code = when (status) {
            Status.NORMAL -> Status.allTypeCode
            else -> listOf(status.code)
        }
        return videoDao.getUserTagVideos(uid, tag, code, sort.getCachedValue())
    }

    /**
     * On reset, clears only the rows for this uid and tag. It then stores the videos and inserts
     * one CachedVideoTag per item carrying the given tag and uid.
     */
    override suspend fun storeUserTagVideos(
        uid: Long,
        tag: String,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            if (needReset) videoDao.clearUserTagVideos(uid, tag)
            storeVideos(items)
            videoDao.insertVideoTags(
                items.map { item -> CachedVideoTag(tag = tag, videoId = item.video.videoId, markUid = uid) }
            )
        }
    }

    override fun getCrewVideos(crewId: Long): Flow<List<CachedVideoWithMark>> =
        videoDao.getCrewVideos(crewId)

    /**
     * Rebuilds a crew member's video set: an optional reset, then the video rows, then one cross
     * ref per item pairing crewId with the video id.
     */
    override suspend fun storeCrewVideos(
        crewId: Long,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            if (needReset) videoDao.clearCrewVideos(crewId)
            storeVideos(items)
            videoDao.insertCrewVideos(
                items.map { item -> CachedVideoCrewCrossRef(crewId, item.video.videoId) }
            )
        }
    }

    override fun getUserReviewsOfVideo(
        uid: Long,
        videoId: Long
    ): Flow<List<CachedVideoReview>> =
        videoReviewDao.getUserReviewsOfVideo(uid, videoId)

    /**
     * Both ids come from the first item. A reset clears only that uid and video pair, so later
     * items with other ids are inserted without any clearing for them.
     */
    override suspend fun storeVideoReviews(items: List<CachedVideoReview>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            val videoId = items.firstOrNull()?.videoId ?: 0L
            val uid = items.firstOrNull()?.uid ?: 0L
            // Either id at 0 or below, including the case of an empty list, skips the write
            // entirely.
            if (videoId <= 0L || uid <= 0L) return@withTransaction
            if (needReset) videoReviewDao.clearUserReviewsOfVideo(uid, videoId)
            videoReviewDao.insertVideoReview(items)
        }
    }

    override suspend fun deleteVideoReview(id: Long) =
        videoReviewDao.deleteVideoReview(id)

    override suspend fun updateVideoReviewTitleAndIntro(reviewId: Long, title: String, intro: String) =
        videoReviewDao.updateVideoReviewTitleAndIntro(reviewId, title, intro)

    override fun getUserExcerptOfVideo(
        uid: Long,
        videoId: Long,
        sort: Int
    ): Flow<List<CachedVideoExcerpt>> =
        videoExcerptDao.getUserExcerptOfVideo(uid, videoId, sort)

    override suspend fun getVideoExcerpt(id: Long): CachedVideoExcerpt? =
        videoExcerptDao.getVideoExcerpt(id)

    override suspend fun deleteVideoExcerpt(id: Long) =
        videoExcerptDao.deleteVideoExcerpt(id)

    /**
     * Follows the same pattern as storeVideoReviews, but for excerpts. Ids come from the first
     * item, the write is skipped when either is not positive, and the user's excerpts for the
     * video are optionally reset before the insert.
     */
    override suspend fun storeVideoExcerpt(items: List<CachedVideoExcerpt>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            val videoId = items.firstOrNull()?.videoId ?: 0L
            val uid = items.firstOrNull()?.uid ?: 0L
            if (videoId <= 0L || uid <= 0L) return@withTransaction
            if (needReset) videoExcerptDao.clearUserExcerptOfVideo(uid, videoId)
            videoExcerptDao.insertVideoExcerpt(items)
        }
    }

    override suspend fun updateVideoExcerpt(item: CachedVideoExcerpt) =
        videoExcerptDao.updateVideoExcerpt(item)

    /**
     * Updates only the stored platform rating string of video id, without a transaction, as a
     * single DAO call.
     */
    override suspend fun updateVideoPlatformRating(id: Long, rating: String) =
        videoDao.updatePlatformRating(id, rating)
}
