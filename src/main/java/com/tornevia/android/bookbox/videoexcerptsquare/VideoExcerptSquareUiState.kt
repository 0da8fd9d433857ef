/*
 * Holds one immutable snapshot of the video excerpt square screen: load progress, total count,
 * grouped items, two busy flags and an optional snackbar.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonSquareGroup
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * The defaults give a screen that has not started loading and shows nothing.
 */
data class VideoExcerptSquareUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiCommonSquareGroup> = emptyList(),
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
