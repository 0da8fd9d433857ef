/*
 * A singleton count function for a chart axis; all callers share the one instance and get the same
 * constant, whatever the data.
 */
package com.tornevia.android.bookbox.durationcompare

import com.patrykandpatrick.vico.core.chart.values.ChartValues

/**
 * Ignores the chart values it is given and always returns 5.
 */
object MonthChartStartAxisMaxItemCount : (ChartValues) -> Int {
    override fun invoke(chartValues: ChartValues): Int {
        return 5
    }
}
