/*
 * Same shape as BookReview but for a video: the review's text with the video's id, title and
 * avatar, a uid and a creation Instant.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant

data class VideoReview(
    val id: Long,
    val videoId: Long,
    val videoTitle: String,
    val videoAvatar: String,
    val uid: Long,
    val title: String,
    val content: String,
    val intro: String,
    val created: Instant
)
