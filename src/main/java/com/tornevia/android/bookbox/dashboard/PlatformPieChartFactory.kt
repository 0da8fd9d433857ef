/*
 * Stores a function that builds a new pie chart per context, passing false like the general
 * factory.
 */
package com.tornevia.android.bookbox.dashboard

import android.content.Context
import com.tornevia.android.bookbox.common.presentation.chart.NormalPieChart

val PlatformPieChartFactory = { context: Context ->
    NormalPieChart(context, false)
}
