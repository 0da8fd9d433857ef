/*
 * Lazy-list item that shows a loading card for the state's loadingState, with top padding of
 * topPadding and onRetry passed through to the card.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
internal fun LazyItemScope.BookDetailLoadingItem(
    uiState: BookDetailUiState,
    onRetry: () -> Unit,
    topPadding: Dp
) {
    LoadingCard(
        modifier = Modifier.padding(top = topPadding),
        loadingState = uiState.loadingState,
        onRetry = onRetry
    )
}
