/*
 * Drives a non-interactive horizontal bar chart of reading time. The constructor configures axes,
 * touch handling and a custom renderer once. setEntry then either switches the chart to its
 * no-data state or builds two overlapping datasets. One dataset holds the visible bars, and the
 * other holds transparent zero-height bars whose only job is to print each entry's title through
 * CustomValueFormatter.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.utils.dpToPx

class ReadingTimeBarChart(var chart: HorizontalBarChart, val context: Context) {

    /**
     * Read only for the no-data message, and declared before init for the same construction-order
     * reason as in the other chart wrappers.
     */
    private val textColor: Int by lazy {
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, "")
    }

    init {
        initChart()
    }

    private fun initChart() {
        chart.apply {
            setTouchEnabled(false)
            isScaleXEnabled = false
            isScaleYEnabled = false
            setPinchZoom(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setBackgroundColor(Color.TRANSPARENT)
            xAxis.apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
            }
            axisRight.isEnabled = false
            axisLeft.apply {
                isEnabled = false
                // Pins the value axis at zero so bar lengths stay comparable even when every value
                // is large.
                axisMinimum = 0f
                setDrawGridLines(false)
                setDrawLabels(false)
            }
            setFitBars(true)
            legend.isEnabled = false

            // Replaces the default renderer and passes the chart's own animator and viewport
            // handler; the 4dp radius is converted to pixels with this context.
            renderer =  RoundedHorizontalBarChartRenderer(this, this.animator, this.viewPortHandler).apply {
                rightRadius = dpToPx(this@ReadingTimeBarChart.context,4f)
            }

        }
    }

    fun setEntry(items: List<UiChartEntry>) {
        // True when every title is empty, and also for an empty list, since 0 equals 0; either
        // case clears the chart and shows the no-data text instead.
        if (items.filter { it.title.isEmpty() }.size == items.size) {
            with(chart) {
                getPaint(7).textSize = dpToPx(this@ReadingTimeBarChart.context, 16f)
                setNoDataText("暂无数据")
                setNoDataTextColor(textColor)
                clear()
            }
            return
        }
        val labels = ArrayList<String>()
        val values = ArrayList<BarEntry>()
        // Each shadow shares its x with the real bar but has height 0 and carries the title as
        // data, so its value label marks the bar's start with the title.
        val shadows = ArrayList<BarEntry>()
        with(items) {
            forEach {
                labels.add(it.title)
                values.add(BarEntry(it.xValue, it.yValue, it.title))
                shadows.add(BarEntry(it.xValue, 0f, it.title))
            }
        }
        // Values are hidden here so that each bar shows only one label, the title drawn by the
        // shadow set.
        val valuesDataSet = BarDataSet(values, "").apply {
            setDrawValues(false)
            color = MaterialColors.getColor(context, R.attr.colorCharBar, "")
        }

        // Transparent color keeps these bars invisible, while setDrawValues(true) and
        // CustomValueFormatter still print their titles.
        val shadowsDataSet = BarDataSet(shadows, "").apply {
            valueTextSize = 12f
            setDrawValues(true)
            valueFormatter = CustomValueFormatter()
            color = Color.TRANSPARENT
        }

        chart.apply {
            // One x-axis label per item, even though labels are not drawn.
            xAxis.setLabelCount(items.size)
            data = BarData(valuesDataSet, shadowsDataSet)
            invalidate()
        }
    }
}
