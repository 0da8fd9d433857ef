/*
 * Renders the total-duration section from the dashboard state and passes its clicks straight to
 * the compare callback given at construction.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class DurationItem(
    private val uiState: DashboardUiState,
    private val onClickActionCompare: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        DurationSection(
            totalDuration = uiState.totalDuration,
            onClick = onClickActionCompare,
        )
    }
}
