package com.tornevia.android.bookbox.seriesbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Events a series' book list handles, written from SeriesBookListViewModel.handleEvent and the
 * fragment that sends them.
 */
sealed interface SeriesBookListEvent {
    /**
     * Carries the series name the list is loaded for.
     */
    data class Initial(val series: String) : SeriesBookListEvent
    data object Refresh : SeriesBookListEvent
    data object Retry : SeriesBookListEvent
    data object RequestMoreItems : SeriesBookListEvent
    /**
     * The state is nullable, matching the action state's snackbarState.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : SeriesBookListEvent
    data object DestroyActionMode : SeriesBookListEvent
    /**
     * Selection is toggled by book id.
     */
    data class ToggleSelection(val itemId: Long) : SeriesBookListEvent
}
