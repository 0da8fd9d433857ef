/*
 * Holds search action flags for overall and list-head loading, plus an optional failure wrapped in
 * Event.
 */
package com.tornevia.android.bookbox.search

import com.tornevia.android.bookbox.common.presentation.Event

data class SearchActionUiState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val listHeadLoading: Boolean = false
)
