/*
 * Immutable display state for a series detail screen, with defaults describing an empty series
 * before any load starts.
 */
package com.tornevia.android.bookbox.seriesdetail

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class SeriesDetailUiState(
    val seriesName: String = "",
    val seriesDesc: String = "",
    val seriesAvatar: String = "",
    val subtitle: String = "看完 0/0部",
    val completedValue: Float = 0F,
    val loadingState : LoadingState = LoadingState.NotYet,
    val items: List<UiVideo> = listOf(),
    val snackbarState: UiSnackbarState? = null,
) {
    /**
     * Recomputed on each read, so it is true only while loadingState is Loading and never drifts
     * from it.
     */
    val showRefreshLoading: Boolean
        get() = loadingState is LoadingState.Loading
}
