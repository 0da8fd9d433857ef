/*
 * Room-backed local storage for a user's videolists and for which videos belong to each list.
 * Reads return DAO flows or single rows. Writes go through videolistDao, except video rows, which
 * are handed to videoDataSource. Multi-step writes run inside database.withTransaction, so a clear
 * followed by inserts, or deletes followed by inserts, commit together as one unit.
 * getVideosFromVideolistStream merges a list's videos with the user's marks.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.data.cache.daos.VideoDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideolistDao
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class VideolistRoomDataSource @Inject constructor(
    private val database: BookBoxDatabase,
    private val videoDao: VideoDao,
    private val videolistDao: VideolistDao,
    private val videoDataSource: VideoLocalDataSource
) : VideolistLocalDataSource {

    override fun getUserVideolistListStream(uid: Long): Flow<List<CachedVideolist>> {
        return videolistDao.getUserVideolist(uid)
    }

    override suspend fun getVideolist(id: Long): CachedVideolist? {
        return videolistDao.getVideolist(id)
    }

    override suspend fun storeVideolistList(
        items: List<CachedVideolist>,
        needReset: Boolean,
        ignore: Boolean
    ) {
        // The optional clear and the insert share one transaction, so Room flow observers see only
        // the committed result and never the emptied table in between. The ignore flag chooses
        // which DAO insert method is used.
        return database.withTransaction {
            if (needReset) videolistDao.clearVideolist()
            if (ignore)
                videolistDao.insertIgnoreVideolistList(items)
            else
                videolistDao.insertVideolist(items)
        }
    }

    override suspend fun deleteVideolist(id: Long) {
        return videolistDao.deleteVideolist(id)
    }

    override suspend fun updateVideolist(
        id: Long,
        title: String,
        intro: String,
        flag: Boolean,
        modify: String
    ) {
        return videolistDao.updateVideolist(id, title, intro, flag, modify)
    }

    override fun getVideosFromVideolistStream(
        uid: Long,
        listId: Long
    ): Flow<List<CachedVideolistVideo>> {
        // combine re-emits whenever either the list contents or the user's marks change. Marks are
        // queried with Status.ALL and sorted by MARKED_DESC. Each video gets the first mark whose
        // video id and uid both match, or null if none does. For example, video 7 with a mark (uid
        // 3, video 7) gets that mark when uid is 3.
        return combine(videolistDao.getVideosOfList(listId), videoDao.getMarkListFromUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())) { videos, follows ->
            videos.map {
                it.copy(
                    mark = follows.find { m -> m.markVideoId == it.video.videoId && m.markUid == uid }
                )
            }
        }
    }

    override suspend fun storeVideosFromVideolist(
        videos: List<CachedVideoWithMark>,
        crossRef: List<CachedVideolistVideoCrossRef>,
        needReset: Boolean
    ) {
        database.withTransaction {
            // An empty crossRef returns early, so nothing is stored and no reset happens even when
            // needReset is true. The list id comes only from the first entry, so every entry is
            // expected to share one list.
            val list = crossRef.firstOrNull() ?: return@withTransaction
            val listId = list.videolistId
            if (needReset) videolistDao.clearVideosFromVideolist(listId)
            // Videos are stored before the cross references that point to them are inserted, all
            // in the same transaction.
            videoDataSource.storeVideos(videos, false)
            videolistDao.insertVideos(crossRef)
        }
    }

    override suspend fun deleteVideosFromVideolist(listId: Long, videoIds: List<Long>) {
        return videolistDao.deleteVideos(listId, videoIds)
    }

    override suspend fun addRemoveVideos(
        uid: Long,
        videoIds: List<Long>,
        checked: List<Long>,
        unchecked: List<Long>
    ) {
        database.withTransaction {
            // Every list id is paired with every video id. With videoIds [1,2], unchecked [10] and
            // checked [20], the pairs (10,1) and (10,2) are deleted, then (20,1) and (20,2) are
            // inserted.
            val uncheckLists = mutableListOf<CachedVideolistVideoCrossRef>()
            val checkedLists = mutableListOf<CachedVideolistVideoCrossRef>()
            unchecked.forEach {
                val item = videoIds.map { videoId ->
                    CachedVideolistVideoCrossRef(
                        videolistId = it,
                        videoId = videoId,
                        listReview = "",
                        listCreated = ""
                    )
                }
                uncheckLists.addAll(item)
            }

            checked.forEach {
                val item =
                    videoIds.map { videoId ->
                        CachedVideolistVideoCrossRef(
                            videolistId = it,
                            videoId = videoId,
                            listReview = "",
                            listCreated = Instant.now().toString()
                        )
                    }
                checkedLists.addAll(item)
            }
            // Deletes run before inserts, so a list id present in both checked and unchecked ends
            // with its pairs inserted.
            videolistDao.deleteVideosByCross(uncheckLists)
            videolistDao.insertVideos(checkedLists)
        }
    }

    override suspend fun storeVideolistListOfVideo(
        videoId: Long,
        collections: List<CachedVideolist>
    ) {
        database.withTransaction {
            // The clear for this video runs before the lists and one cross reference per list are
            // written. Inserted references have empty review and created text.
            videolistDao.clearVideo(videoId)
            videolistDao.insertVideolist(collections)
            val list = collections.map {
                CachedVideolistVideoCrossRef(
                    videolistId = it.videolistId,
                    videoId = videoId,
                    listReview = "",
                    listCreated = ""
                )
            }
            videolistDao.insertVideos(list)
        }
    }

    override suspend fun storeVideoToCollection(videoId: Long, collections: List<Long>) {
        // Unlike the methods above, this is a single insert with no transaction. Each reference is
        // stamped with the current time, and an empty collections list inserts nothing.
        val list = collections.map {
            CachedVideolistVideoCrossRef(
                      it,
                       videoId,
                       listReview = "",
                       listCreated = Instant.now().toString()
            )
        }
        videolistDao.insertVideos(list)
    }

    override suspend fun updateReview(listId: Long, videoId: Long, review: String) {
        return videolistDao.updateReview(listId, videoId, review)
    }


}
