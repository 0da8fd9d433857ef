/*
 * Holds one immutable snapshot of the list screen: a head-loading flag, a loading state that
 * starts at NotYet, the items (empty at first) and an optional snackbar.
 */
package com.tornevia.android.bookbox.videosquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiRecommendResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class VideoSquareUiState(
    val listHeadLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiRecommendResource> = emptyList(),
    val snackbarState: UiSnackbarState? = null,
)
