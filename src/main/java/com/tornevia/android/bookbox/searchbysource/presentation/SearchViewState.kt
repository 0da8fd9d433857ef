/*
 * Display state: a list-head loading flag and the current query, which starts empty.
 */
package com.tornevia.android.bookbox.searchbysource.presentation

data class SearchViewState(
    val listHeadLoading: Boolean = false,
    val query: String = "",
)
