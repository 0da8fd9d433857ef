/*
 * Configures a given PieChart once at construction (renderer, hole, centre text, labels, offsets
 * and legend), then fills it through one of two show methods. Both build a single PieDataSet whose
 * values are drawn outside the slices with leader lines in slice colours. Each wraps the set in
 * PieData with IntValueFormatter and assigns it to the chart. showRingPieChart also turns the hole
 * and centre text on, and these changes stay on the chart for later calls. Colours come from theme
 * attributes resolved lazily from the context, with a fixed palette used when no colours are
 * passed.
 */
package com.tornevia.android.bookbox.common.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import androidx.core.graphics.toColorInt
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.R
import com.google.android.material.color.MaterialColors

class PieChartManager(var pieChart: PieChart, val context: Context) {

    /**
     * Resolved from the context's theme on first use; MaterialColors.getColor throws if the
     * attribute cannot be resolved.
     */
    private val legendColor by lazy {
        MaterialColors.getColor(
            context,
            R.attr.colorOnSurfaceVariant,
            ""
        )
    }

    private val textColor by lazy {
        MaterialColors.getColor(context, R.attr.colorOnSurfaceVariant, "")
    }

    private val holeColor by lazy {
        MaterialColors.getColor(context, R.attr.colorSurfaceVariant, "")
    }

    /**
     * PieDataSet picks colours by index modulo list size, so a seventh slice reuses the first
     * colour.
     */
    private val defaultColors by lazy {
        listOf(
            "#516b91".toColorInt(),
            "#59c4e6".toColorInt(),
            "#edafda".toColorInt(), "#93b7e3".toColorInt(), "#a5e7f0".toColorInt(),
            "#cbb0e3".toColorInt()
        )
    }

    /**
     * This runs after the lazy delegates above are created, which initPieChart needs; placing it
     * above them would touch delegates that are not yet set.
     */
    init {
        initPieChart()
    }

    private fun initPieChart() {
        pieChart.apply {
            // Installs the renderer that hides lines and labels for non-positive slices.
            setRenderer(HideZeroPieChart(pieChart))
            //hole
            isDrawHoleEnabled = false
            // Takes effect only once the hole is enabled; showRingPieChart replaces it with 60.
            holeRadius = 40f
            setHoleColor(Color.TRANSPARENT)
            //transparent circle
            setTransparentCircleRadius(20f)
            setTransparentCircleColor(Color.TRANSPARENT)
            setTransparentCircleAlpha(125)
            //center text
            setDrawCenterText(false)
            // Set while centre text drawing is off; showRingPieChart turns drawing on and sets its
            // own text.
            centerText = "Nation"
            setCenterTextColor(textColor)
            setCenterTextSize(16f)
            setCenterTextTypeface(Typeface.DEFAULT)
            setCenterTextOffset(0f, 0f)
            //rotation
            rotationAngle = 0f
            isRotationEnabled = true
            setUsePercentValues(false)
            description.isEnabled = false
            //label
            setDrawEntryLabels(false)
            setEntryLabelColor(textColor)
            setEntryLabelTextSize(14f)
            //extra offsets
            setExtraOffsets(20f, 8f, 20f, 8f)
            setBackgroundColor(Color.TRANSPARENT)
            dragDecelerationFrictionCoef = 0.75f
            //legend
            legend.apply {
                orientation = Legend.LegendOrientation.HORIZONTAL
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                xEntrySpace = 10f
                yEntrySpace = 10f
                yOffset = 10f
                xOffset = 10f
                textColor = legendColor
                textSize = 12f
            }
        }
    }

    /**
     * Does not turn the hole off again, so after a ring chart this set draws as a ring.
     */
    fun showSolidPieChart(yvals: List<PieEntry>, totals: Int, colors: List<Int>? = null) {
        val set = PieDataSet(yvals, "")
        set.apply {
            this.colors = colors ?: defaultColors
            //draw values
            setDrawValues(true)
            valueTextSize = 14f
            valueTextColor = textColor
            // With radius 100 and no hole (labelRadius 64), the elbow lands at 64 * 1.8 = 115.2
            // and the horizontal part is 25.6 long.
            valueLinePart1Length = .8f
            valueLinePart2Length = .4f
            valueLinePart1OffsetPercentage = 80f
            // Only the value position is set; entry labels are disabled in initPieChart anyway.
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            isUsingSliceColorAsValueLineColor = true
            sliceSpace = 0f
            selectionShift = 5f
        }

        val pieData = PieData(set)
        // The formatter hides zero values, which pairs with the renderer skipping their lines.
        pieData.setValueFormatter(IntValueFormatter(totals))
        pieChart.data = pieData
    }

    fun showRingPieChart(
        yvals: List<PieEntry>,
        totals: Int,
        centerText: String,
        colors: List<Int>? = null
    ) {
        pieChart.apply {
            isDrawHoleEnabled = true
            // A 60% hole puts labels mid-ring: on radius 100, labelRadius is 80 and the lines
            // start at radius 92.
            holeRadius = 60f
            setDrawCenterText(true)
            this.centerText = centerText
        }
        val set = PieDataSet(yvals, "")
        set.apply {
            this.colors = colors ?: defaultColors
            //draw values
            setDrawValues(true)
            valueTextSize = 12f
            valueTextColor = textColor
            // The shorter first segment puts the elbow at 80 * 1.4 = 112 on radius 100.
            valueLinePart1Length = .4f
            valueLinePart2Length = .4f
            valueLinePart1OffsetPercentage = 80f
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            // This has an effect only if entry labels are enabled, which initPieChart turns off.
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            isUsingSliceColorAsValueLineColor = true
            sliceSpace = 0f
            selectionShift = 5f
        }

        val pieData = PieData(set)
        pieData.setValueFormatter(IntValueFormatter(totals))
        pieChart.data = pieData
    }
}
