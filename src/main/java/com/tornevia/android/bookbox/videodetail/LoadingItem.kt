/*
 * Shows the detail screen's loading state in a LoadingCard, pushed down by a top padding the
 * caller chooses.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
internal fun LoadingItem(
    topPadding: Dp,
    uiState: VideoDetailUiState,
    onRetry: () -> Unit,
) {
    // Only the top edge is padded, and the retry callback is handed on unchanged.
    LoadingCard(
        modifier = Modifier.padding(top = topPadding),
        loadingState = uiState.loadingState,
        onRetry = onRetry,
    )
}
