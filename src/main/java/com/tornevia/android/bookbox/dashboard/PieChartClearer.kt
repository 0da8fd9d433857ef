/*
 * Stores a function that calls clear on whichever pie chart it receives.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.presentation.chart.NormalPieChart

val PieChartClearer: (chart: NormalPieChart) -> Unit = { chart ->
    chart.clear()
}
