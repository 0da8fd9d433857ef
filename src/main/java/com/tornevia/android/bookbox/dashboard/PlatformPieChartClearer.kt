/*
 * Stores a function that calls clear on any pie chart passed to it.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.presentation.chart.NormalPieChart

val PlatformPieChartClearer: (chart: NormalPieChart) -> Unit = { chart ->
    chart.clear()
}
