package com.tornevia.android.bookbox.genrebooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Events the genre book list handles, as GenreBookListViewModel.handleEvent reads them.
 */
sealed interface GenreBookListEvent {
    data class Initial(val genreId: Long, val genreName: String) : GenreBookListEvent
    data object Refresh : GenreBookListEvent
    data object Retry : GenreBookListEvent
    data object RequestMoreItems : GenreBookListEvent
    data object DestroyActionMode : GenreBookListEvent
    data class ToggleSelection(val itemId: Long) : GenreBookListEvent
    /**
     * A null state carries no snackbar to show.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : GenreBookListEvent
    data class FilterMe(val isChecked: Boolean) : GenreBookListEvent
    /** The cell sheet's timer for the current book; [callback] opens it once saved. */
    data class ShowTimer(val callback: () -> Unit) : GenreBookListEvent
    /**
     * Carries the ids of the books chosen for deletion.
     */
    data class ConfirmDeletePrompt(val ids: List<Long>) : GenreBookListEvent
}
