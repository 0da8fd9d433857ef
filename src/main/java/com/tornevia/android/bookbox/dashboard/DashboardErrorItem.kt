/*
 * Fills a grid cell with a loading card in its error state, with a fixed message and the given
 * callback as its retry action.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
fun LazyGridItemScope.DashboardErrorItem(onRetry: () -> Unit) {
    LoadingCard(
        modifier = Modifier,
        loadingState = LoadingState.Error("出了点问题", true),
        onRetry = onRetry
    )
}
