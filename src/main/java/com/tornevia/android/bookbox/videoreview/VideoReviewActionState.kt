package com.tornevia.android.bookbox.videoreview

import com.tornevia.android.bookbox.common.presentation.Event

/**
 * A delete in flight, a delete done, and an error to show once (written from VideoReviewViewModel).
 */
data class VideoReviewActionState(
    val loading: Boolean = false,
    val deleted: Boolean = false,
    val error: Event<Throwable>? = null,
)
