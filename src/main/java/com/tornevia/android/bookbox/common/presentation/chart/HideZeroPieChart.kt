/*
 * Replaces the pie renderer's value drawing so each positive slice shows its label and formatted
 * value together, while zero slices get no value line and, in most layouts, no entry label.
 * drawValues walks every data set and entry with one running index into the chart's flattened
 * drawAngles and absoluteAngles arrays. For each entry it finds the angle through the slice's
 * middle. It then places text outside the slice on a two-part leader line, inside it at
 * labelRadius, or both, as the data set's value positions require.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

// Pie renderer that prefixes values with their label and skips labels and value lines of zero-value slices
class HideZeroPieChart(pieChart: PieChart) : PieChartRenderer(pieChart, pieChart.animator, pieChart.viewPortHandler) {
    /**
     * The pooled center point is recycled at the end, and the canvas state is saved and restored
     * around all drawing.
     */
    override fun drawValues(c: Canvas) {
        val center = mChart.centerCircleBox
        val r = mChart.radius

        var rotationAngle = mChart.rotationAngle
        val drawAngles = mChart.drawAngles
        val absoluteAngles = mChart.absoluteAngles
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        val roundedRadius = (r - r * mChart.holeRadius / 100f) / 2f
        val holeRadiusPercent = mChart.holeRadius / 100f
        // Without a hole, labels sit at 64% of the radius; with one, they sit midway through the
        // ring, e.g. r = 100 and a 50% hole give an offset of 25 and labelRadius 75.
        var labelRadiusOffset = r / 10f * 3.6f
        if (mChart.isDrawHoleEnabled) {
            labelRadiusOffset = (r - r * holeRadiusPercent) / 2f
            if (!mChart.isDrawSlicesUnderHoleEnabled && mChart.isDrawRoundedSlicesEnabled) {
                // Add curved circle slice and spacing to rotation angle, so that it sits nicely inside in RoundedPieChart
                rotationAngle += (roundedRadius * 360 / (Math.PI * 2 * r)).toFloat()
            }
        }
        val labelRadius: Float = r - labelRadiusOffset
        val data = mChart.data
        val dataSets = data.dataSets
        val yValueSum = data.yValueSum
        val drawEntryLabels = mChart.isDrawEntryLabelsEnabled
        var angle: Float
        // xIndex keeps counting across data sets because the angle arrays hold the chart's slices
        // in one sequence.
        var xIndex = 0

        c.save()
        val offset = Utils.convertDpToPixel(5f)
        for (i in dataSets.indices) {
            val dataSet = dataSets[i]
            val drawValues = dataSet.isDrawValuesEnabled
            if (!drawValues && !drawEntryLabels) continue
            val xValuePosition = dataSet.xValuePosition
            val yValuePosition = dataSet.yValuePosition

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet)
            // Line height is the text height of "Q" plus 4 dp; it stacks the entry label one line
            // below the value, or shifts a lone text half a line down.
            val lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f)
            val formatter = dataSet.valueFormatter
            val entryCount = dataSet.entryCount
            // The line color is set again for each data set because the slice-color option below
            // overwrites it entry by entry.
            mValueLinePaint.color = dataSet.valueLineColor
            mValueLinePaint.strokeWidth = Utils.convertDpToPixel(dataSet.valueLineWidth)
            val sliceSpace = getSliceSpace(dataSet)
            // The icon offset is a pooled copy, converted to pixels once per data set and recycled
            // after the entry loop.
            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)
            for (j in 0 until entryCount) {
                val pe = dataSet.getEntryForIndex(j)
                // Only positive slices count as visible here; this flag gates the entry labels,
                // while valueText tests the same condition on its own.
                val drawValue = pe.value > 0
                // A slice starts where the previous one ends, scaled by the X animation phase; the
                // first slice starts at 0.
                if (xIndex == 0) angle = 0f else angle = absoluteAngles[xIndex - 1] * phaseX
                val sliceAngle = drawAngles[xIndex]
                // Converts the slice spacing, a length at labelRadius, into degrees so half of it
                // can be taken off the slice before centering.
                val sliceSpaceAngle = sliceSpace / (Utils.FDEG2RAD * labelRadius)
                // offset needed to center the drawn text in the slice
                val angleOffset = (sliceAngle - sliceSpaceAngle / 2f) / 2f
                // E.g. a 90 degree slice with no spacing gets angleOffset 45, which puts the text
                // on the slice's middle ray.
                angle = angle + angleOffset
                val transformedAngle = rotationAngle + angle * phaseY
                var value =
                        if (mChart.isUsePercentValuesEnabled) pe.y / yValueSum * 100f else pe.y
                // Positive slices read as label, colon and formatted value; zero or negative ones
                // show only the formatted value.
                val valueText = if (pe.value > 0) {
                    pe.label + ":" + formatter.getPieLabel(value, pe)
                } else {
                    formatter.getPieLabel(value, pe)
                }
                val entryLabel = pe.label
                val sliceXBase = cos(transformedAngle * Utils.FDEG2RAD)
                val sliceYBase = sin(transformedAngle * Utils.FDEG2RAD)
                val drawXInside = drawEntryLabels && xValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE
                val drawYInside = drawValues && yValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE
                val drawXOutside = drawEntryLabels && xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
                val drawYOutside = drawValues && yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
                if (drawXOutside || drawYOutside) {
                    val valueLineLength1 = dataSet.valueLinePart1Length
                    val valueLineLength2 = dataSet.valueLinePart2Length
                    val valueLinePart1OffsetPercentage = dataSet.valueLinePart1OffsetPercentage / 100f

                    var line1Radius: Float
                    // With a hole, the leader line starts that percentage of the way through the
                    // ring: r = 100, a 50% hole and 75% give 87.5; without a hole, it starts at
                    // that percentage of r.
                    line1Radius = if (mChart.isDrawHoleEnabled) {
                        (r - r * holeRadiusPercent) * valueLinePart1OffsetPercentage + r * holeRadiusPercent
                    } else {
                        r * valueLinePart1OffsetPercentage
                    }
                    // With variable length on, the horizontal segment shrinks to nothing for
                    // slices pointing straight left or right, where abs(sin) is 0.
                    val polyline2Width = if (dataSet.isValueLineVariableLength) labelRadius * valueLineLength2 * abs(sin(transformedAngle * Utils.FDEG2RAD)) else labelRadius * valueLineLength2
                    val pt2x = line1Radius * sliceXBase + center.x
                    val pt2y = line1Radius * sliceYBase + center.y
                    val labelPtx = labelRadius * (1 + valueLineLength1) * sliceXBase + center.x
                    val labelPty = labelRadius * (1 + valueLineLength1) * sliceYBase + center.y
                    val finalXX: Float
                    val labelX: Float
                    // Angles from 90 to 270 degrees point into the left half, so the text is
                    // right-aligned and the line runs left; e.g. 180 degrees has cosine -1.
                    if ((transformedAngle % 360.0 >= 90.0) && (transformedAngle % 360.0 <= 270.0)) {
                        finalXX = labelPtx - polyline2Width
                        mValuePaint.textAlign = Paint.Align.RIGHT
                        if (drawXOutside) {
                            paintEntryLabels.textAlign = Paint.Align.RIGHT
                        }
                        // offset keeps a 5 dp gap between the end of the line and the text.
                        labelX = finalXX - offset
                    } else {
                        finalXX = labelPtx + polyline2Width
                        mValuePaint.textAlign = Paint.Align.LEFT
                        if (drawXOutside) {
                            paintEntryLabels.textAlign = Paint.Align.LEFT
                        }
                        labelX = finalXX + offset
                    }
                    // Leader lines are drawn for every non-zero slice unless the line color is
                    // COLOR_NONE, so zero slices leave no stray lines.
                    if (pe.value != 0f && dataSet.valueLineColor != ColorTemplate.COLOR_NONE) {
                        if (dataSet.isUsingSliceColorAsValueLineColor) {
                            mValueLinePaint.color = dataSet.getColor(j)
                        }
                        c.drawLine(pt2x, pt2y, labelPtx, labelPty, mValueLinePaint)
                        c.drawLine(labelPtx, labelPty, finalXX, labelPty, mValueLinePaint)
                    }

                    // draw everything, depending on settings
                    if (drawXOutside && drawYOutside) {
                        drawValue(c, valueText, labelX, labelPty, dataSet.getValueTextColor(j))
                        if (j < data.entryCount && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, labelX, labelPty + lineHeight)
                        }
                    } else if (drawXOutside) {
                        // A lone outside entry label is drawn only for positive slices and is
                        // shifted half a line down.
                        if (j < data.entryCount && entryLabel != null && drawValue) {
                            drawEntryLabel(c, entryLabel, labelX, labelPty + lineHeight / 2f)
                        }
                    } else if (drawYOutside) {
                        drawValue(c, valueText, labelX, labelPty + lineHeight / 2f, dataSet.getValueTextColor(j))
                    }
                }
                if (drawXInside || drawYInside) {
                    val xPos = center.x + labelRadius * sliceXBase
                    val yPos = center.y + labelRadius * sliceYBase
                    // Inside text is centered on the point at labelRadius along the slice's middle
                    // ray.
                    mValuePaint.textAlign = Paint.Align.CENTER

                    // draw everything, depending on settings
                    if (drawXInside && drawYInside) {
                        drawValue(c, valueText, xPos, yPos, dataSet.getValueTextColor(j))
                        if (j < data.entryCount && entryLabel != null) {
                            // Entry labels of zero slices are dropped, while their value text is
                            // still drawn.
                            if (drawValue) {
                                drawEntryLabel(c, entryLabel, xPos, yPos + lineHeight)
                            }
                        }
                    } else if (drawXInside) {
                        if (j < data.entryCount && entryLabel != null) {
                            if (drawValue) {
                                drawEntryLabel(c, entryLabel, xPos, yPos + lineHeight / 2f)
                            }
                        }
                    } else if (drawYInside) {
                        drawValue(c, valueText, xPos, yPos + lineHeight / 2f, dataSet.getValueTextColor(j))
                    }
                }
                // Icons are placed along the slice's middle ray near labelRadius, whatever the
                // text settings are.
                if (pe.icon != null && dataSet.isDrawIconsEnabled) {
                    val icon = pe.icon
                    val x = (labelRadius + iconsOffset.y) * sliceXBase + center.x
                    var y = (labelRadius + iconsOffset.y) * sliceYBase + center.y
                    y += iconsOffset.x
                    Utils.drawImage(
                            c, icon, x.toInt(), y.toInt(),
                            icon.intrinsicWidth, icon.intrinsicHeight)
                }
                // Advancing after each entry keeps xIndex aligned with drawAngles for the next
                // slice.
                xIndex++
            }
            MPPointF.recycleInstance(iconsOffset)
        }
        MPPointF.recycleInstance(center)
        c.restore()
    }
}
