/*
 * Fills a grid cell with the platform section, built from the state's platform chart data.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyGridItemScope.DashboardPlatformItem(uiState: DashboardUiState) {
    PlatformSection(uiState.platformChartData)
}
