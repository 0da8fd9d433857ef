/*
 * Holds one-off action failures, kept apart from the list's view state.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideoReviewListActionState(
    val failure: Event<Throwable>? = null
)
