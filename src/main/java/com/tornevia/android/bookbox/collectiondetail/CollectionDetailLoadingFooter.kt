/*
 * Footer row of the lazy list. Its loading card follows uiState.loadingState rather than
 * detailLoadingState, and it calls onRetry when retry is tapped.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
internal fun LazyItemScope.CollectionDetailLoadingFooter(
    uiState: CollectionDetailUiState,
    onRetry: () -> Unit
) {
  LoadingCard(
      loadingState = uiState.loadingState,
      onRetry = onRetry
  )
}
