/*
 * Holds the editor page's state: the page loading mask, the review being edited, save progress and
 * an Event-wrapped failure.
 */
package com.tornevia.android.bookbox.revieweditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState

data class ReviewEditorViewState(
    val pageMask: LoadingState? = LoadingState.Loading,
    val review: UiEditorReview? = null,
    val saveLoading: Boolean = false,
    val saveSuccess: Boolean = false,
    val failure: Event<Throwable>? = null
)
