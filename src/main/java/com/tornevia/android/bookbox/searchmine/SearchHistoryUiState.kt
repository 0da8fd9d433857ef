/*
 * Holds the search history as a plain list of strings, empty by default.
 */
package com.tornevia.android.bookbox.searchmine

data class SearchHistoryUiState(
    val items: List<String> = emptyList()
)
