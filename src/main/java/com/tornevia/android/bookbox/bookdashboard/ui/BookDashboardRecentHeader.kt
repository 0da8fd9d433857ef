/*
 * Renders the heading of the dashboard's recent-books section, telling DashboardRecentSectionHead
 * whether any recent entry exists and handing it a clear action.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.bookdashboard.BookDashboardUiState
import com.tornevia.android.bookbox.common.ui.DashboardRecentSectionHead

internal class BookDashboardRecentHeader(
    private val uiState: BookDashboardUiState,
    private val onClearRecentBook: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Keyed on the callback, this wrapper keeps one identity across recompositions and is
        // rebuilt only when a different onClearRecentBook instance arrives.
        val onClear = remember(onClearRecentBook) { { onClearRecentBook() } }
        // True when uiState.recentBook has at least one element, false when it is empty.
        DashboardRecentSectionHead(
            uiState.recentBook.isNotEmpty(),
            onClear
        )
    }
}
