/*
 * Immutable state for a book's watching-time list screen, pairing its title, load status and
 * displayed time entries.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime

/**
 * The defaults give the initial loading state, with an empty title and no items.
 */
data class WatchingTimeListState(
    val bookTitle: String = "",
    val detail: UiDetailState = UiDetailState.LOADING,
    val items: List<UiReadingWatchingTime> = emptyList()
)
