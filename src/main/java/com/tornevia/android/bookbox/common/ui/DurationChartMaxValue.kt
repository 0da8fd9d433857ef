/*
 * Returns a constant 5 for any ChartValues, ignoring the chart's data.
 */
package com.tornevia.android.bookbox.common.ui

import com.patrykandpatrick.vico.core.chart.values.ChartValues

object DurationChartMaxValue: (ChartValues)->Int {
    override fun invoke(chartValues: ChartValues): Int = 5
}
