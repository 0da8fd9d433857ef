/*
 * Immutable feedback record holding the user's title and content, a reply, its creation instant, a
 * fixed flag and the resource it targets.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant

data class Feedback(
    val id: Long,
    val uid: Long,
    val title: String,
    val content: String,
    val reply: String,
    val created: Instant,
    val fixed: Boolean,
    val resource: FeedbackResource
)
