/*
 * Three composables each host an MPAndroidChart view through AndroidView and feed it a list of
 * UiChartEntry. The factory builds the view once from the Compose Context. On each recomposition,
 * update passes the current items to setEntry. When the view is reused, onReset clears it first.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry

@Composable
fun MonthlySummarizeTimeScatterChart(
    modifier: Modifier = Modifier,
    items: List<UiChartEntry>
) {
    // AndroidView calls onReset only when it reuses the view, for example inside a lazy list.
    // Clearing there keeps the previous entries from showing until update supplies new ones.
    AndroidView(
        factory = ::DayTimeScatterChart,
        modifier = modifier,
        onReset = { it.clear() },
        update = { it.setEntry(items) }
    )
}

@Composable
fun MonthlySummarizeWeekChart(
    modifier: Modifier = Modifier,
    items: List<UiChartEntry>
) {
    AndroidView(
        factory = ::WeekChart,
        modifier = modifier,
        onReset = { it.clear() },
        update = { it.setEntry(items) }
    )
}

@Composable
fun MonthlySummarizePieChart(
    modifier: Modifier = Modifier,
    items: List<UiChartEntry>
) {
    AndroidView(
        factory = ::MonthlyPieChart,
        modifier = modifier,
        onReset = { it.clear() },
        update = { it.setEntry(items) }
    )
}
