/*
 * Holds the video-selection dialog's screen state as one immutable value.
 */
package com.tornevia.android.bookbox.selectvideodialog

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * Defaults describe an empty, completed list: no items, Success with isEnd true, no head loading
 * and no snackbar.
 */
data class SelectVideoUiState(
    val listHeadLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.Success(isEnd = true),
    val items: List<UiVideo> = listOf(),
    val snackbarState: UiSnackbarState? = null
)
