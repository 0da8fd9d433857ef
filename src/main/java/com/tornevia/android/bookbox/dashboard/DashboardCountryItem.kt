/*
 * Shows the country section of the dashboard grid, with the empty state when the country chart
 * data has no entries.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.DashboardCountryItem(uiState: DashboardUiState) {
    SectionContainer(
        showEmpty = uiState.countryChartData.isEmpty(),
        head = { Text(text = "国家/地区") }
    ) {
        // Otherwise the data is drawn as a pie chart, 300dp tall with vertical padding only, so
        // the chart has a bounded size inside the grid cell.
        PieChart(
            modifier = Modifier
                .height(300.dp)
                .padding(vertical = 8.dp, horizontal = 0.dp),
            items = uiState.countryChartData
        )
    }
}
