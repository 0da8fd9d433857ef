/*
 * Renders the dashboard summary card, which shows the year label from the ui state and sends year
 * taps and month taps to separate callbacks.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.DashboardSummaryCard
import com.tornevia.android.bookbox.videodashboard.VideoDashboardUiState

internal class VideoDashboardScreenSummaryItem(
    val uiState: VideoDashboardUiState,
    val onClickSummaryYear: () -> Unit,
    val onClickSummaryMonth: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // yearLabel is read from the held uiState each time this composes, and the two click
        // callbacks are passed through unchanged so each tap reaches its own handler.
        DashboardSummaryCard(
            yearLabel = uiState.yearLabel,
            onClickYear = onClickSummaryYear,
            onClickMonth = onClickSummaryMonth
        )
    }
}
