/*
 * Drives a vertical bar chart of time per day of the month, with labeled axes, grid lines, a
 * single-text marker and a custom rounded renderer. The constructor configures everything once,
 * and setEntry swaps in a single dataset or clears the chart into its no-data state.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.utils.dpToPx

class TimeOnDayOfMonthChart(var chart: BarChart, val context: Context) {

    /**
     * Must be declared before init, because initChart reads it for axis text while the object is
     * still being constructed.
     */
    private val textColor: Int by lazy {
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, "")
    }

    init {
        initChart()
    }

    private fun initChart() {
        chart.apply {
            description.isEnabled = false
            setBackgroundColor(Color.TRANSPARENT)
            val xAxis = xAxis
            xAxis.setDrawLabels(true)
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            xAxis.textColor = textColor
            xAxis.position = XAxisPosition.BOTTOM
            axisRight.isEnabled = false
            axisRight.axisMinimum = 0f
            axisLeft.apply {
                isEnabled = true
                textColor = this@TimeOnDayOfMonthChart.textColor
                axisMinimum = 0f
                setDrawGridLines(true)
                setDrawLabels(true)
            }
            setFitBars(true)
            legend.isEnabled = false
            // Extra bottom offset leaves room below the bottom-positioned x-axis labels.
            setExtraOffsets(2f,0f,0f,10f)

            marker = SingleTextMarkerView(this@TimeOnDayOfMonthChart.context)
            // Installed after the marker, using the chart's own animator and viewport handler; the
            // corner radius is 4dp converted to pixels.
            renderer =  RoundedBarChartRenderer(this, this.animator, this.viewPortHandler).apply {
                rightRadius = dpToPx(this@TimeOnDayOfMonthChart.context, 4f)
            }

        }
    }

    fun setEntry(items: List<UiChartEntry>) {
        // An empty list also matches here, because 0 empty titles equals 0 items, so no items and
        // all-blank titles both show the no-data state.
        if (items.filter { it.title.isEmpty() }.size == items.size) {
            with(chart) {
                getPaint(7).textSize = dpToPx(this@TimeOnDayOfMonthChart.context, 16f)
                setNoDataText("暂无数据")
                setNoDataTextColor(textColor)
                clear()
            }
            return
        }
        // Unlike the horizontal chart, each bar's data is its markerText rather than its title.
        val values = items.map { BarEntry(it.xValue, it.yValue, it.markerText) }
        val valuesDataSet = BarDataSet(values, "").apply {
            valueTextSize = 12f
            setDrawValues(false)
            color = MaterialColors.getColor(context, R.attr.colorCharBar, "")
            valueFormatter = FloatValueFormatter()
        }
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(valuesDataSet)
        // The whole data object is replaced on every call, so earlier entries never accumulate.
        chart.data = BarData(dataSets)
        chart.invalidate()

    }
}
