/*
 * Immutable holder pairing an optional new video with a list of marked videos and collection ids.
 */
package com.tornevia.android.bookbox.resourceconflict

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

/**
 * Defaults give a zero source id, no new item and empty lists.
 */
data class VideoConflictData(
    val sourceItemId: Long = 0,
    val newItem: VideoWithDetails? = null,
    val conflictItems: List<VideoWithMark> = emptyList(),
    val collectionIds: List<Long> = emptyList()
)
