/*
 * Immutable state holding history entries as plain strings, empty by default.
 */
package com.tornevia.android.bookbox.searchbysource

data class SearchHistoryUiState(
    val items: List<String> = emptyList()
)
