/*
 * Sets up an MPAndroidChart bar chart for per-hour-of-day values and fills it from UiChartEntry
 * lists. The constructor does all styling once: axes, no-data text, marker and a rounded-bar
 * renderer. setEntry is then called with each new list. Unlike the day-of-week chart, bars draw no
 * value labels, and no x-axis value formatter is set here. textColor is resolved from the context
 * theme and shared by the axes and the no-data text.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.utils.dpToPx

class TimeOnHourOfDayChart(
    var chart: BarChart,
    val context: Context
) {

    /**
     * Resolved lazily on first use in initChart, then reused by the no-data styling in setEntry.
     */
    private val textColor by lazy {
        MaterialColors.getColor(
            context,
            com.google.android.material.R.attr.colorOnSurface,
            ""
        )
    }

    init {
        initChart()
    }

    private fun initChart() {
        chart.description.isEnabled = false
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.xAxis.apply {
            setDrawLabels(true)
            setDrawAxisLine(true)
            setDrawGridLines(false)
            textColor = this@TimeOnHourOfDayChart.textColor
            position = XAxis.XAxisPosition.BOTTOM
        }
        chart.axisLeft.apply {
            isEnabled = true
            textColor = this@TimeOnHourOfDayChart.textColor
        }
        // The right axis is hidden, and both axes start at 0 so bars grow from the baseline.
        chart.axisRight.apply {
            isEnabled = false
            axisMinimum = 0f
        }
        chart.axisLeft.apply {
            axisMinimum = 0f
            setDrawGridLines(true)
            setDrawLabels(true)
        }
        // Pads the x range so the first and last bars are not clipped.
        chart.setFitBars(true)
        chart.legend.isEnabled = false
        chart.getPaint(Chart.PAINT_INFO).apply {
            textSize = context.dpToPx(16f)
        }
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(textColor)
        // Adds 2 on the left and 10 at the bottom on top of the computed offsets.
        chart.setExtraOffsets(2f, 0f, 0f, 10f)
        chart.marker = SingleTextMarkerView(context)
        chart.renderer =
            RoundedBarChartRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler
            ).also {
                it.setRightRadius(context.dpToPx(4f))
            }
    }

    fun setEntry(items: List<UiChartEntry>) {
        // Empty input also matches (0 == 0), as does any list whose titles are all empty. The
        // chart is then cleared and shows the restyled no-data text instead of bars.
        if (items.filter { it.title.isEmpty() }.size == items.size) {
            chart.getPaint(Chart.PAINT_INFO).apply {
                textSize = context.dpToPx(16f)
            }
            chart.setNoDataText("暂无数据")
            chart.setNoDataTextColor(textColor)
            chart.clear()
            return
        }
        val xLabelList = mutableListOf<String>()
        val dataSet = BarDataSet(
            items.map {
                xLabelList.add(it.title)
                BarEntry(it.xValue, it.yValue, it.markerText)
            },
            ""
        ).apply {
            // Per-bar value labels are turned off, so the formatter below has no labels to format.
            setDrawValues(false)
            color = MaterialColors.getColor(context, R.attr.colorCharBar, "")
            valueFormatter = FloatValueFormatter()
        }
        // Requests one x label per entry; 24 hourly entries request 24 labels.
        chart.xAxis.labelCount = items.size
        val data = BarData(dataSet)
        chart.data = data
        chart.invalidate()
    }
}
