package com.tornevia.android.bookbox.videoreview

/**
 * Initial carries the review id; Retry and Delete act on the review loaded.
 */
sealed interface VideoReviewEvent {
    /**
     * Carries the id read from the fragment's "id" argument.
     */
    data class Initial(val id: Long) : VideoReviewEvent
    data object Retry : VideoReviewEvent
    /**
     * Acts on the review loaded by Initial.
     */
    data object Delete : VideoReviewEvent
}
