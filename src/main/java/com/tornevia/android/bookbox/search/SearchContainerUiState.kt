/*
 * Search screen state holding the query, the selected tab (BOOK by default) and a list-head
 * loading flag.
 */
package com.tornevia.android.bookbox.search

data class SearchContainerUiState(
    val listHeadLoading: Boolean = false,
    val query: String = "",
    val currentTab: SearchTab = SearchTab.BOOK
)
