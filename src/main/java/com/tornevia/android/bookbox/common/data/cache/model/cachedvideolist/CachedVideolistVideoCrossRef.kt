/*
 * Join table that links videolists to videos and holds each entry's review and creation time. The
 * composite key on listId and videoId allows each video at most once per list. The videoId index
 * supports lookups from a video to its lists.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo

@Entity(
   tableName = "userVideolistVideo",
   primaryKeys = ["listId", "videoId"],
   indices = [Index("videoId")],
)
data class CachedVideolistVideoCrossRef(
    @ColumnInfo(name = "listId") val videolistId: Long,
    @ColumnInfo(name = "videoId") val videoId: Long,
    @ColumnInfo(name = "review") val listReview: String,
    @ColumnInfo(name = "listCreated") val listCreated: String
){
    companion object {
        /**
         * The video id is read from the VideoWithDetails nested inside the entry.
         */
        fun fromDomain(domainModel: VideolistVideo): CachedVideolistVideoCrossRef {
            return CachedVideolistVideoCrossRef(
                videolistId = domainModel.listId,
                videoId = domainModel.video.video.id,
                listReview = domainModel.review,
                listCreated = domainModel.created.toString()
            )
        }
    }
}
