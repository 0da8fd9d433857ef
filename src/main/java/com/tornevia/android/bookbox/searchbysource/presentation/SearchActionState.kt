/*
 * Tracks one search action: a loading flag plus an optional failure or success, each wrapped in
 * Event.
 */
package com.tornevia.android.bookbox.searchbysource.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class SearchActionState(
    val loading: Boolean = false,
    val failure : Event<Throwable>? = null,
    val success : Event<SearchActionSuccess>? = null
)
