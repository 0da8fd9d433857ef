/*
 * Shows the loading card above the chapter list, given the current loading state and wired to the
 * retry callback.
 */
package com.tornevia.android.bookbox.bookchapters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
internal fun LazyItemScope.ChaptersScreenErrorCard(
    uiState: ChapterUiState,
    onClickRetry: () -> Unit
) {
    LoadingCard(
        loadingState = uiState.loadingState,
        onRetry = onClickRetry
    )
}
