/*
 * Sets up an MPAndroidChart bar chart for per-day-of-week values and fills it from UiChartEntry
 * lists. The constructor styles the chart once: axes, no-data text, marker and a rounded-bar
 * renderer. setEntry is then called for each new list. It either clears the chart so the no-data
 * text shows, or builds one bar data set with values drawn above the bars. textColor comes from
 * the context's theme and is shared by the axes, the no-data text and the value labels.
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

class TimeOnDayOfWeekChart(
    var chart: BarChart,
    val context: Context
) {

    /**
     * Resolved on first use, inside initChart, and reused afterwards.
     */
    private val textColor by lazy {
        MaterialColors.getColor(
            context,
            com.google.android.material.R.attr.colorOnSurface,
            ""
        )
    }

    init {
        // Runs after the constructor properties are assigned, so chart and context are ready, and
        // styling happens once per instance.
        initChart()
    }

    private fun initChart() {
        chart.description.isEnabled = false
        chart.setDrawValueAboveBar(true)
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.xAxis.apply {
            setDrawLabels(true)
            setDrawAxisLine(true)
            setDrawGridLines(false)
            textColor = this@TimeOnDayOfWeekChart.textColor
            position = XAxis.XAxisPosition.BOTTOM
        }
        chart.axisLeft.apply {
            isEnabled = true
            textColor = this@TimeOnDayOfWeekChart.textColor
        }
        chart.axisRight.apply {
            // Only the left axis shows labels; both axes start at 0 so bars rise from the
            // baseline.
            isEnabled = false
            axisMinimum = 0f
        }
        chart.axisLeft.apply {
            axisMinimum = 0f
            setDrawGridLines(true)
            setDrawLabels(true)
        }
        chart.setFitBars(true)
        chart.legend.isEnabled = false
        // PAINT_INFO is the paint that draws the no-data text; 16dp is converted to pixels.
        chart.getPaint(Chart.PAINT_INFO).apply {
            textSize = context.dpToPx(16f)
        }
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(textColor)
        chart.setExtraOffsets(2f, 0f, 0f, 10f)
        chart.marker = SingleTextMarkerView(context)
        // Replaces the default bar renderer; right-side corners get a 4dp radius.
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
        // An empty list counts as no data because 0 == 0, and so does a list of 7 entries that all
        // have empty titles (7 == 7). The no-data style is re-applied before clear() so the
        // message looks the same on every call.
        if (items.filter { it.title.isEmpty() }.size == items.size) {
            chart.getPaint(Chart.PAINT_INFO).apply {
                textSize = context.dpToPx(16f)
            }
            chart.setNoDataText("暂无数据")
            chart.setNoDataTextColor(textColor)
            chart.clear()
            return
        }
        val dataSet = BarDataSet(
            items.map {
                // markerText is passed as the entry's data object alongside its x and y.
                BarEntry(it.xValue, it.yValue, it.markerText)
            },
            ""
        ).apply {
            color = MaterialColors.getColor(context, R.attr.colorCharBar, "")
            valueTextSize = 12f
            valueTextColor = textColor
            valueFormatter = FloatValueFormatter()
        }
        // One x label per entry, so 7 entries request 7 labels.
        chart.xAxis.labelCount = items.size
        chart.xAxis.valueFormatter = DayOfWeekValueFormatter()
        val data = BarData(dataSet)
        chart.data = data
        chart.invalidate()
    }
}
