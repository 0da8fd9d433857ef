/*
 * Draws the recent-books section as one grid item, passing the recentBook list from the dashboard
 * state to a full-width DashboardRecentSection along with the two click callbacks.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.bookdashboard.BookDashboardUiState
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.ui.DashboardRecentSection

internal class RecentSectionItem(
    private val uiState: BookDashboardUiState,
    private val onClickRecentBook: (UiRecentResource) -> Unit,
    private val onClickRecentBookAction: (UiRecentResource) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) =
        DashboardRecentSection(
            modifier = Modifier.fillMaxWidth(),
            items = uiState.recentBook,
            onClick = remember(onClickRecentBook) { { resource: UiRecentResource -> onClickRecentBook(resource) } },
            onClickActionButton = remember(onClickRecentBookAction) { { resource: UiRecentResource -> onClickRecentBookAction(resource) } }
        )
}
