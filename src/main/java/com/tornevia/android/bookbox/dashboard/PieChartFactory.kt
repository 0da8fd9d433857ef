/*
 * Stores a function that builds a new pie chart per context, passing false as second argument.
 */
package com.tornevia.android.bookbox.dashboard

import android.content.Context
import com.tornevia.android.bookbox.common.presentation.chart.NormalPieChart

val PieChartFactory = { context: Context ->
    NormalPieChart(context, false)
}
