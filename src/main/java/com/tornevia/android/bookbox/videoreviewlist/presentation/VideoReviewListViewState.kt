/*
 * Immutable snapshot of the review list screen, replaced through copy() on each change; the
 * failure is wrapped in Event.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiReview

data class VideoReviewListViewState(
    val totals: Int = 0,
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiReview> = emptyList(),
    val failure: Event<Throwable>? = null
)
