/*
 * Wraps a PieChart as a donut summarizing four reading states. The constructor configures the view
 * once, and each call to setupData replaces the center text, the four slices and their theme
 * colors, then redraws. Slice order and color order must stay aligned, because the chart pairs
 * them by index.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R

class DashboardPieChart(var pieChart: PieChart, val context: Context) {

    /**
     * Declared above the init block so that the lazy delegate already exists when initChart reads
     * it during construction; declaring it below would leave the delegate uninitialized at that
     * point.
     */
    private val textColor: Int by lazy {
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, "")
    }

    init {
        initChart()
    }

    /**
     * Turns off entry labels, the legend, values and the description, so the slices and the center
     * text are the only things drawn.
     */
    private fun initChart() {
        pieChart.apply {
            isDrawHoleEnabled = true
            setHoleRadius(60f)
            setCenterTextSize(18f)
            setCenterTextColor(textColor)
            setHoleColor(Color.TRANSPARENT)
            setTransparentCircleRadius(20f)
            setTransparentCircleColor(Color.TRANSPARENT)
            setTransparentCircleAlpha(125)
            setExtraOffsets(10f, 2f, 10f, 2f)
            setDrawCenterText(true)
            rotationAngle = 0f
            isRotationEnabled = false
            setUsePercentValues(false)
            description.isEnabled = false
            setDrawEntryLabels(false)
            setBackgroundColor(Color.TRANSPARENT)
            legend.isEnabled = false
        }
    }

    /**
     * Safe to call repeatedly, because each call replaces the chart's whole data object rather
     * than adding to it.
     */
    fun setupData(
        centerText: String,
        wantTo: Float?,
        watching: Float?,
        completed: Float?,
        paused: Float?
    ) {
        pieChart.centerText = centerText
        // A null count becomes 1, so four nulls draw four equal quarters and never an empty chart;
        // wantTo=3 with the other three null gives 3:1:1:1.
        val yValues: ArrayList<PieEntry> = arrayListOf(
            PieEntry(wantTo ?: 1f),
            PieEntry(watching ?: 1f),
            PieEntry(completed ?: 1f),
            PieEntry(paused ?: 1f)
        )
        val dataset = PieDataSet(yValues, "").apply {
            // Colors are applied by index, so this list must keep the same order as the entries:
            // want-to, watching, completed, paused.
            colors = listOf(
                MaterialColors.getColor(
                    context,
                    R.attr.colorChartWantTo,
                    ""
                ),
                MaterialColors.getColor(
                    context,
                    R.attr.colorChartWatching,
                    ""
                ),
                MaterialColors.getColor(
                    context,
                    R.attr.colorChartCompleted,
                    ""
                ),
                MaterialColors.getColor(
                    context,
                    R.attr.colorChartPaused,
                    ""
                )
            )
            setDrawValues(false)
        }
        // invalidate is needed because assigning the data alone does not trigger a redraw.
        pieChart.data = PieData(dataset)
        pieChart.invalidate()
    }
}
