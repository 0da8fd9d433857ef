/*
 * Holds the whole milestone stats screen as one immutable value, with separate book and video
 * halves that each carry their own loading state, per-type values, tag and genre pairs and country
 * chart entries, plus a shared platform chart, snackbar and dialog.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults describe the screen before any load: both loading states are NotYet, every BookType and
 * VideoType entry is paired with the string "0", tag, genre and chart lists are empty, and a null
 * dialog means none is shown.
 */
data class MilestoneStatsUiState(
    val targetResource: ResourceType? = null,
    val snackbarState: UiSnackbarState? = null,

    val bookLoadingState: LoadingState = LoadingState.NotYet,
    val videoLoadingState: LoadingState = LoadingState.NotYet,

    val bookTypeItems: List<Pair<BookType, String>> = BookType.entries.map { it to "0" },
    val videoTypeItems: List<Pair<VideoType, String>> = VideoType.entries.map { it to "0" },
    val bookTag: List<Pair<String, String>> = emptyList(),
    val bookGenre: List<Pair<String, String>> = emptyList(),
    val videoTag: List<Pair<String, String>> = emptyList(),
    val videoGenre: List<Pair<String, String>> = emptyList(),

    val platformChartData: List<UiChartEntry> = emptyList(),
    val bookCountryChartData: List<UiChartEntry> = emptyList(),
    val videoCountryChartData: List<UiChartEntry> = emptyList(),

    val dialog: MilestoneStatsScreenDialog? = null,
)
