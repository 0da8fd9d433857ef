package com.tornevia.android.bookbox.videoexcerptlist

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

/**
 * Defaults to Success with isEnd true, so a fresh empty state does not ask for another page
 * before any load.
 */
data class VideoExcerptListUiState(
    val totals: Int = 0,
    val items: List<UiVideoExcerpt> = listOf(),
    val loadingState: LoadingState = LoadingState.Success(
        isEnd = true
    ),
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
