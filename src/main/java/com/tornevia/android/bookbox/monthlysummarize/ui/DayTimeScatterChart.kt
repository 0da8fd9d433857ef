/*
 * A display-only scatter chart that places each UiChartEntry as a circle on a grid whose two axes
 * both run from 0 to 24 and use TimeValueFormatter for labels. Init styles the chart once: the
 * description, the right axis, the legend and touch are all switched off. After that, each call to
 * setEntry replaces the whole data set with a single sorted set built from the given items and
 * redraws.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.utils.EntryXComparator
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.chart.TimeValueFormatter
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.utils.dpToPx

class DayTimeScatterChart(context: Context) : ScatterChart(context) {
    /**
     * The text colour comes from the theme's colorOnSurface. This property is declared above init,
     * so its delegate already exists when onInit reads it.
     */
    private val textColor by lazy {
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, "")
    }

    init {
        onInit()
    }

    private fun onInit() = with(this) {
        description.isEnabled = false
        isTouchEnabled = false
        setBackgroundColor(Color.TRANSPARENT)
        with(this.xAxis) {
            setDrawLabels(true)
            setDrawAxisLine(true)
            setDrawGridLines(false)
            // Inside with(xAxis), a bare textColor would mean the axis property, so the qualified
            // this is needed to read the chart's theme colour.
            textColor = this@DayTimeScatterChart.textColor
            textSize = 8f
            position = XAxis.XAxisPosition.BOTTOM
            // This range is fixed and does not follow the data. A point at x = 30 still leaves the
            // axis at 0 to 24.
            axisMaximum = 24f
            axisMinimum = 0f
            valueFormatter = TimeValueFormatter()
        }
        with(axisLeft) {
            setDrawGridLines(true)
            setDrawLabels(true)
            isEnabled = true
            textColor = this@DayTimeScatterChart.textColor
            textSize = 8f
            axisMaximum = 24f
            axisMinimum = 0f
            valueFormatter = TimeValueFormatter()
        }
        axisRight.isEnabled = false
        with(legend) {
            isEnabled = false
        }
    }

    /**
     * Each item becomes a BarEntry: x and y come from the item, and markerText is stored as the
     * entry's data. The entries are sorted by x because the library's entry lookups expect
     * ascending x. For example, xs of 5, 2 and 9 are reordered to 2, 5 and 9.
     */
    fun setEntry(items: List<UiChartEntry>) = with(this) {
        val bars = items.map { BarEntry(it.xValue, it.yValue, it.markerText) }
        val entries = bars.sortedWith(EntryXComparator())
        // The label is empty because the legend is disabled, so it is never shown.
        val dataSet = ScatterDataSet(entries, "").apply {
            setDrawValues(false)
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            color = MaterialColors.getColor(context, R.attr.colorCharBar, "")
            scatterShapeHoleColor = MaterialColors.getColor(context, R.attr.colorCharBar, "")
            scatterShapeSize = context.dpToPx(14f)
        }
        data = ScatterData(dataSet)
        // invalidate schedules a redraw so the newly assigned data appears on screen.
        invalidate()
    }
}
