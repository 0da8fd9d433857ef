/*
 * Immutable snapshot of the review editor screen, holding the detail loading status, the review
 * being edited, flags for save progress and success, and a one-shot failure event.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState

data class BookReviewEditorViewState(
    val detail: UiDetailState = UiDetailState.loading(),
    val review: UiEditorBookReview? = null,
    val saveLoading: Boolean = false,
    val saveSuccess: Boolean = false,
    val failure: Event<Throwable>? = null
)
