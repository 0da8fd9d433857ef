/*
 * A non-interactive bar chart view whose x labels come from DayOfWeekValueFormatter and bar values
 * from HourValueFormatter. The constructor styles axes, colors and offsets once through onInit.
 * Callers then feed or clear data with setEntry. The text color is read from the theme's
 * colorOnSurface attribute.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.EntryXComparator
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.chart.DayOfWeekValueFormatter
import com.tornevia.android.bookbox.common.presentation.chart.HourValueFormatter
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.utils.dpToPx
import java.util.Collections

class WeekChart(context: Context) : BarChart(context) {
    /**
     * The lazy value is first read during construction, by onInit. That works because this
     * property is declared above the init block, so its delegate already exists when init runs.
     */
    private val textColor by lazy {
        MaterialColors.getColor(
            context,
            com.google.android.material.R.attr.colorOnSurface,
            ""
        )
    }

    init {
        onInit()
    }

    private fun onInit() {
        description.isEnabled = false
        // With touch off, bars cannot be highlighted, dragged or zoomed.
        setTouchEnabled(false)
        setDrawValueAboveBar(true)
        setBackgroundColor(Color.TRANSPARENT)

        xAxis.apply {
            setDrawLabels(true)
            setDrawAxisLine(true)
            setDrawGridLines(false)
            // Inside apply, a bare textColor would refer to the axis's own property, so the
            // chart's themed color is reached through the qualified this.
            textColor = this@WeekChart.textColor
            position = XAxis.XAxisPosition.BOTTOM
            axisMinimum = 0f
            valueFormatter = DayOfWeekValueFormatter()
        }

        axisLeft.apply {
            isEnabled = true
            setTextColor(this@WeekChart.textColor)
            setDrawGridLines(true)
            setDrawLabels(true)
            // Fixing the value axis at 0 keeps a zero baseline even when every value is large, so
            // bar heights compare directly.
            axisMinimum = 0f
        }

        setExtraOffsets(0f, 0f, 0f, 0f)
        axisRight.isEnabled = false
        legend.isEnabled = false
    }

    /**
     * Replaces whatever the chart showed. An empty list clears the data so the no-data text is
     * drawn; any other list becomes a single data set.
     */
    fun setEntry(items: List<UiChartEntry>) {
        if (items.isEmpty()) {
            // 7 is the paint used for the "no data" text
            getPaint(7).textSize = context.dpToPx(16f)
            setNoDataText("暂无数据")
            setNoDataTextColor(textColor)
            // clear() drops the current data and redraws, so the text settings above take effect.
            clear()
        } else {
            // Each entry carries its markerText as the entry's data object.
            val entries = items.map { BarEntry(it.xValue, it.yValue, it.markerText) }
            // MPAndroidChart looks entries up by x with a binary search, so they must be in
            // ascending x order; for example, x values 3, 1, 2 become 1, 2, 3.
            Collections.sort(entries, EntryXComparator())
            val dataSet = BarDataSet(entries, "")
            dataSet.valueTextSize = 12f
            dataSet.valueFormatter = HourValueFormatter()
            dataSet.valueTextColor = textColor
            // The bar color comes from the app's colorCharBar theme attribute.
            dataSet.color = MaterialColors.getColor(context, R.attr.colorCharBar, "")
            data = BarData(dataSet)
            // Setting data alone does not redraw the view.
            invalidate()
        }
    }

}
