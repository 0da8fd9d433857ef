/*
 * Immutable genre square screen state: book and video genres grouped by string key, loading
 * progress, an optional snackbar and the filter flag.
 */
package com.tornevia.android.bookbox.genresquare

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class GenreSquareUiState(
    val bookGenre: Map<String, List<Genre>> = emptyMap(),
    val videoGenre: Map<String, List<Genre>> = emptyMap(),
    val loadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val filterMe: Boolean = false
) {
    /**
     * True only while loadingState is the Loading case.
     */
    fun isLoading() = loadingState is LoadingState.Loading
}
