/*
 * The fragment sends Initial from onCreate with the genre's id and name. It sends
 * ShowSnackbar(null) when the snackbar is dismissed. Every user action reaches the view model
 * through its single handleEvent entry point.
 */
package com.tornevia.android.bookbox.genrevideos

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Events the genre video list handles, as GenreVideoListViewModel.handleEvent reads them.
 */
sealed interface GenreVideoListEvent {
    data class Initial(val genreId: Long, val genreName: String) : GenreVideoListEvent
    data object Refresh : GenreVideoListEvent
    data object Retry : GenreVideoListEvent
    data object RequestMoreItems : GenreVideoListEvent
    data object DestroyActionMode : GenreVideoListEvent
    data class ToggleSelection(val itemId: Long) : GenreVideoListEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : GenreVideoListEvent
    data class FilterMe(val isChecked: Boolean) : GenreVideoListEvent
}
