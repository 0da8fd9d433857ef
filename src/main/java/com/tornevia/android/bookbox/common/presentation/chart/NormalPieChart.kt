/*
 * Draws MPAndroidChart pies as transparent donuts built from UiChartEntry lists. Construction
 * applies fixed styling, including a bottom-centered horizontal legend tinted with the theme's
 * colorOnSurface, and swaps in HackPieChartRenderer. Each setEntry call rebuilds the data set,
 * colors slices from ChartDefaults.colors and formats values with IntValueFormatter.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.content.Context
import android.graphics.Color

import com.google.android.material.color.MaterialColors
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.utils.dpToPx

class NormalPieChart : PieChart {
    /**
     * Lazy, so the theme color is resolved on first use inside initChart, after the superclass
     * constructor has set the context.
     */
    private val textColor: Int by lazy {
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, "")
    }

    constructor(context: Context) : super(context) {
        initChart()
    }

    /**
     * This calls the one-argument constructor first, so showLegend overrides the legend state that
     * initChart enabled.
     */
    constructor(context: Context, showLegend: Boolean) : this(context) {
        legend.isEnabled = showLegend
    }

    private fun initChart() {
        setBackgroundColor(Color.TRANSPARENT)
        isDrawHoleEnabled = true
        setHoleColor(Color.TRANSPARENT)
        setDrawCenterText(false)
        setUsePercentValues(false)
        description.isEnabled = false
        // Tapping does not highlight slices, and setEntry also clears any highlight already shown.
        setHighlightPerTapEnabled(false)
        legend.isEnabled = true
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.textSize = 13f
        legend.textColor = textColor
        legend.isWordWrapEnabled = false
        renderer = HackPieChartRenderer(chart = this, animator = animator, viewPortHandler = viewPortHandler)
    }

    fun setEntry(
        items: List<UiChartEntry>,
        labelTextSize: Float = 12f,
        valueTextSize: Float = 14f,
        textLabelColor: Int = Color.BLACK,
        xValuePosition: PieDataSet.ValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE,
        yValuePosition: PieDataSet.ValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE,
        showValue: Boolean = false,
        showLabel: Boolean = true,
    ) {
        setHoleColor(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
        // With no items, the chart shows its no-data text instead. The info paint is set to 16dp,
        // the text and its color are set, and clear() drops the old data so the placeholder is
        // drawn.
        if (items.isEmpty()) {
                getPaint(Chart.PAINT_INFO).apply {
                    textSize = context.dpToPx(16f)
                }.run {
                    setNoDataText("暂无数据")
                    setNoDataTextColor(textLabelColor)
                }
                clear()
            return
        }
        setDrawEntryLabels(showLabel)
        setEntryLabelTextSize(labelTextSize)
        setEntryLabelColor(textLabelColor)
        // Passing null removes any current highlight, so it cannot refer to a slice from the
        // previous data.
        highlightValue(null)
        val entries = items.map {
            // Each entry carries its UiChartEntry as data, so code that reads entries can get back
            // the source item.
            PieEntry(it.yValue, it.title, it)
        }
        val set = PieDataSet(entries, "").apply {
            // The data set picks colors by index modulo the palette size, so an eleventh slice
            // reuses the first color.
            colors = ChartDefaults.colors
            this.yValuePosition = xValuePosition
            this.xValuePosition = yValuePosition
            setDrawValues(showValue)
            this.valueTextSize = valueTextSize
            valueTextColor = textLabelColor
            valueFormatter = IntValueFormatter()
        }
        data = PieData(set)
        invalidate()
    }
}
