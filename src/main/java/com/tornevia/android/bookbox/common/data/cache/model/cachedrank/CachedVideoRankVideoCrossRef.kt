/*
 * Room join row linking a video rank to a video, keyed by the rankId and videoId pair.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedrank

import androidx.room.Entity

@Entity(primaryKeys = ["rankId", "videoId"])
data class CachedVideoRankVideoCrossRef(
    val rankId: Long,
    val videoId: String,
    val review: String,
    val created: String
)
