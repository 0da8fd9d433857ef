/*
 * Wraps the charting library's PieChart as a ring chart for a list of UiChartEntry values. The
 * constructor applies the styling, legend, selection listener and renderer once. Each later
 * setEntry call then either clears the chart to show a no-data message or builds a new data set.
 * Every slice keeps its UiChartEntry as entry data, so selecting a slice lets the listener show
 * that entry's markerText in the centre of the ring.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.common.presentation.chart.HackPieChartRenderer
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.utils.dpToPx

class MonthlyPieChart: PieChart {
    /**
     * Resolved from the view's theme the first time it is read, which is inside initChart during
     * construction; every later use gets the same colour.
     */
    private val textColor by lazy {
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, "")
    }

    private fun initChart() {
        isDrawHoleEnabled = true
        setCenterTextSize(12f)
        setCenterTextColor(textColor)
        setHoleColor(Color.TRANSPARENT)
        setDrawCenterText(true)

        //饼图是否只显示百分比
        setUsePercentValues(false)
        description.isEnabled = false
        setBackgroundColor(Color.TRANSPARENT)

        //图例
        legend.isEnabled = true
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.textSize = 8f
        legend.textColor = textColor
        legend.isWordWrapEnabled = true

        // Touching a slice reads markerText from the UiChartEntry stored on that slice (see
        // setEntry). If the entry carries no UiChartEntry, the centre text is set to null.
        // Clearing the selection leaves whatever centre text the last selection wrote.
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                setCenterText((e as? PieEntry)?.data?.let { (it as? UiChartEntry)?.markerText })
            }
            override fun onNothingSelected() {}
        })

        renderer = HackPieChartRenderer(this, animator, viewPortHandler)
    }

    /**
     * Only a Context constructor is declared, so initChart runs exactly once per instance, before
     * any setEntry call.
     */
    constructor(context: Context) : super(context) {
        initChart()
    }

    fun setEntry(items: List<UiChartEntry>) {
        // clear() drops the current data, so the chart draws the no-data message in the enlarged
        // info paint. Label settings from an earlier non-empty call stay as they were.
        if (items.isEmpty()) {
            getPaint(Chart.PAINT_INFO).apply {
                textSize = context.dpToPx(16f)
            }
            setNoDataText("暂无数据")
            setNoDataTextColor(textColor)
            clear()
        } else {
            setDrawEntryLabels(true)
            setEntryLabelTextSize(10f)
            setEntryLabelColor(Color.BLACK)
            // Removes the highlight and centre text left by the previous data set, since the old
            // marker text no longer matches the new slices.
            highlightValue(null)
            val pieDataSet =
                PieDataSet(items.toEntries{ PieEntry(it.yValue, it.title, it) }, "")
            // Ten fixed colours assigned by slice index; the data set repeats the list from the
            // start when there are more than ten slices.
            pieDataSet.colors = listOf(
                Color.parseColor("#4777c0"),
                Color.parseColor("#a374c6"),
                Color.parseColor("#4fb3e8"),
                Color.parseColor("#99cf43"),
                Color.parseColor("#fdc135"),
                Color.parseColor("#fd9a47"),
                Color.parseColor("#eb6e7a"),
                Color.parseColor("#6785c2"),
                Color.parseColor("#d1c5ff"),
                Color.parseColor("#d2600a")
            )

            pieDataSet.sliceSpace = 1f
            // Only the title labels are drawn on the slices; numbers appear only through the
            // centre text on selection.
            pieDataSet.setDrawValues(false)
            setCenterText("")

            data = PieData(pieDataSet)
            invalidate()
        }
    }

    /**
     * Maps each item in order, like map; empty input gives an empty list.
     */
    private fun List<UiChartEntry>.toEntries(
        mapper: (UiChartEntry) -> PieEntry,
    ): List<PieEntry> {
        val result = mutableListOf<PieEntry>()
        forEach {
            result.add(mapper(it))
        }
        return result
    }
}
