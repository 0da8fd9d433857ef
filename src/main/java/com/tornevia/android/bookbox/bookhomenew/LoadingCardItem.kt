/*
 * Renders a LoadingCard grid item that shows uiState's loading state and hands onRetry straight to
 * the card as its retry callback.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.LoadingCard

class LoadingCardItem(private val uiState: BookHomeUiState, private val onRetry: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        LoadingCard(
            loadingState = uiState.loadingState,
            onRetry = onRetry
        )
    }
}
