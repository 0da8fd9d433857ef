/*
 * Holds the immutable state of the TV detail screen, and every field has a default, so the
 * no-argument constructor gives an empty state before loading.
 */
package com.tornevia.android.bookbox.tmdbtv

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class TmdbTvDetailUiState(
    val detailLoadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val tvAvatar: String = "",
    val tvTitle: String = "",
    val tvCaption: String = "",
    val seasonNumber: String = "",
    val seasons: List<UiTvSeason> = listOf(),
    val snackbarState: UiSnackbarState? = null,
) {
    /**
     * Both flags are derived from detailLoadingState on each read, so they cannot drift from it.
     */
    val isLoading: Boolean
        get() = detailLoadingState is LoadingState.Loading
    val isSuccess: Boolean
        get() = detailLoadingState is LoadingState.Success
}
