/*
 * Holds the add-videos list screen state as an immutable data class, changed through copy().
 */
package com.tornevia.android.bookbox.videolistaddvideos

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * With all defaults, the state starts in LoadingState.Success with no items, nothing checked, no
 * loading flags and no snackbar.
 */
data class VideolistAddVideosListUiState(
    val loadingState: LoadingState = LoadingState.Success("", true, false),
    val checkedIds: Set<Long> = setOf(),
    val items: List<UiVideo> = emptyList(),
    val actionLoading: Boolean = false,
    val listHeadLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
