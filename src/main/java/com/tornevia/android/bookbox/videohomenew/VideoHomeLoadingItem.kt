/*
 * Composable grid item that passes uiState.loadingState and onRetry straight to LoadingCard. The
 * LazyGridItemScope parameter fits the grid's item content signature and is not used.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.LoadingCard

/**
 * Grid item that shows the loading state, and calls onRetry when retry is pressed.
 */
internal class VideoHomeLoadingItem(
    private val uiState: VideoHomeUiState,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
    }
}
