/*
 * Holds the book list screen's title, total, load state, books and checked ids; checkedIds is a
 * set, so checking an id twice keeps one entry.
 */
package com.tornevia.android.bookbox.publisherbooks

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class PublisherBookListUiState(
    val barTitle: String = "",
    val totals: Int = 0,
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiBook> = emptyList(),
    val checkedIds: Set<Long> = emptySet(),
    val filterMe: Boolean = false
)
