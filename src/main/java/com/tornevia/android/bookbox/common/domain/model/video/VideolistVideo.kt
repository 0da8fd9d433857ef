/*
 * Links one detailed video to a list by listId, with its review text and created instant.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import java.time.Instant

data class VideolistVideo(
    val video: VideoWithDetails,
    val listId: Long,
    val review: String,
    val created: Instant
)
