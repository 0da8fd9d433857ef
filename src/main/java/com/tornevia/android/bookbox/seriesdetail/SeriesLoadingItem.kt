/*
 * Wraps the shared loading card as a list item. Its retry action calls the caller's refresh
 * callback.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
internal fun LazyItemScope.SeriesLoadingItem(
    uiState: SeriesDetailUiState,
    onRefresh: () -> Unit
) {
    LoadingCard(
        loadingState = uiState.loadingState,
        onRetry = onRefresh,
    )
}
