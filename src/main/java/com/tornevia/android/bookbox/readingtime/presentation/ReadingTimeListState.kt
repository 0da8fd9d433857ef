/*
 * Screen state for the reading-time list: bookTitle defaults to empty, detail starts as LOADING,
 * and items starts as an empty list.
 */
package com.tornevia.android.bookbox.readingtime.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime

data class ReadingTimeListState(
    val bookTitle: String = "",
    val detail: UiDetailState = UiDetailState.LOADING,
    val items: List<UiReadingWatchingTime> = emptyList()
)
