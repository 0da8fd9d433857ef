/*
 * Fills one lazy-grid item with a LoadingCard for the given LoadingState and passes onRetry on to
 * the card.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.LoadingCard

internal class MilestonePageContentLoading(
    private val loadingState: LoadingState,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The scope is not read here, and fillMaxSize lets the card take all the space the grid
        // gives this item.
        LoadingCard(
            modifier = Modifier.fillMaxSize(),
            loadingState = loadingState,
            onRetry = onRetry
        )
    }
}
