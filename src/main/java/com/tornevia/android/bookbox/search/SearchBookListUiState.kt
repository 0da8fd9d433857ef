/*
 * Holds the book list's loading state and items, defaulting to a successful empty list.
 */
package com.tornevia.android.bookbox.search

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class SearchBookListUiState(
    val loadingState: LoadingState = LoadingState.Success(isEmpty = true),
    val items: List<UiBook> = listOf()
)
