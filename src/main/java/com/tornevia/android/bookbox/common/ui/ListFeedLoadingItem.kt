/*
 * Shows LoadingCard as a lazy list item driven by the uiState's loadingState, and passes onRetry
 * through unchanged for the card to call.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState

class ListFeedLoadingItem(
    private val uiState: ReadingTimeListUiState,
    private val onRetry: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        LoadingCard(
            loadingState = uiState.loadingState,
            onRetry = onRetry
        )
    }
}
