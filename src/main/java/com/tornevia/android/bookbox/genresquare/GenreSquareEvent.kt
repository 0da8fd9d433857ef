/*
 * Closed set of four genre square events; only FilterMe carries data.
 */
package com.tornevia.android.bookbox.genresquare

sealed interface GenreSquareEvent {
    data object Initial: GenreSquareEvent
    data object DismissSnackbar: GenreSquareEvent
    data object Retry: GenreSquareEvent
    /**
     * Carries the checked state of the filter toggle.
     */
    data class FilterMe(
        val isChecked: Boolean
    ): GenreSquareEvent
}
