/*
 * Renders the dashboard's summary cell, giving DashboardSummaryCard the year label from the UI
 * state plus separate callbacks for the year and month actions.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.bookdashboard.BookDashboardUiState
import com.tornevia.android.bookbox.common.ui.DashboardSummaryCard

internal class BookDashboardSummaryItem(
    private val uiState: BookDashboardUiState,
    private val onClickSummaryYear: () -> Unit,
    private val onClickSummaryMonth: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // uiState is fixed at construction, and yearLabel is read from that instance on each
        // composition.
        DashboardSummaryCard(
            uiState.yearLabel,
            onClickSummaryYear,
            onClickSummaryMonth
        )
    }
}
