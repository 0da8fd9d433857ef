/*
 * Renders a grid item that hands a loading state and a retry callback straight to LoadingCard,
 * adding no layout of its own.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.LoadingCard

internal class LoadingItemContent(
    private val loadingState: LoadingState,
    private val onRetry: () -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        LoadingCard(
            loadingState = loadingState,
            onRetry = onRetry
        )
    }
}
