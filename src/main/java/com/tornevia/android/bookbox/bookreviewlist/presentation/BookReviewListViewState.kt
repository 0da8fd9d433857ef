/*
 * Immutable snapshot of the review list screen, which the view model replaces through copy; the
 * failure is wrapped in Event, and the footer state lives in listFootLoading.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiReview

data class BookReviewListViewState(
    val totals: Int = 0,
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiReview> = emptyList(),
    val failure: Event<Throwable>? = null
)
