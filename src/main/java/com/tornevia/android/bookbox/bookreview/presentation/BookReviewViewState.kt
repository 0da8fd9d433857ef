/*
 * Immutable snapshot of the review screen; it starts in the loading state with empty text.
 */
package com.tornevia.android.bookbox.bookreview.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDetailState

data class BookReviewViewState(
    val title: String = "",
    val content: String = "",
    val detailState: UiDetailState = UiDetailState.LOADING
)
