/*
 * Immutable snapshot of the book square screen, replaced as a whole through copy whenever loading,
 * items, type or snackbar change.
 */
package com.tornevia.android.bookbox.booksquare

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiRecommendResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults mean no load started yet, an empty list, the default type and no snackbar.
 */
data class BookSquareUiState (
    val listHeadLoading: Boolean = false,
    val loadingState : LoadingState = LoadingState.NotYet,
    val items: List<UiRecommendResource> = emptyList(),
    val currentType: BookType = BookType.DEFAULT,
    val snackbarState: UiSnackbarState? = null,
)
