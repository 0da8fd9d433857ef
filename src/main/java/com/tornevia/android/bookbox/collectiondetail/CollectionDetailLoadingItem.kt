/*
 * Lazy list row whose loading card follows uiState.detailLoadingState rather than the footer's
 * loadingState, and calls onRetry when retry is tapped.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
internal fun LazyItemScope.CollectionDetailLoadingItem(
    uiState: CollectionDetailUiState,
    onRetry: () -> Unit
) {
  LoadingCard(
      loadingState = uiState.detailLoadingState,
      onRetry = onRetry
  )
}
