/*
 * Replaces the pie renderer's value pass so that slices whose entry value is not positive lose
 * their leader lines and, in most placements, their entry labels. For each data set that draws
 * values or entry labels, it walks the entries and finds each slice's mid angle from the chart's
 * cumulative angle arrays. It then draws outside-slice polylines with text, inside-slice text and
 * optional icons. Positive entries get "label:formatted value" as value text, and the others get
 * only the formatted value. The canvas is saved before drawing and restored after, and pooled
 * MPPointF instances are returned to the pool.
 */
package com.tornevia.android.bookbox.common.presentation

import android.graphics.Canvas
import android.graphics.Paint

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.renderer.PieChartRenderer

/**
 * Passes the given chart's own animator and viewport handler to the parent, so animation phases
 * and bounds match the chart being drawn.
 */
class HideZeroPieChart(pieChart: PieChart) : PieChartRenderer(pieChart, pieChart.animator, pieChart.viewPortHandler) {

    /**
     * Reads geometry from mChart and reuses the parent's mValuePaint, paintEntryLabels and
     * mValueLinePaint, changing their alignment and colour as it goes.
     */
    override fun drawValues(c: Canvas) {
        val center = mChart.centerCircleBox
        // get whole the radius
        val radius = mChart.radius
        var rotationAngle = mChart.rotationAngle
        val drawAngles = mChart.drawAngles
        val absoluteAngles = mChart.absoluteAngles
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        // Half the ring thickness; for example radius 100 and holeRadius 50 give (100 - 50) / 2 =
        // 25.
        val roundedRadius = (radius - radius * mChart.holeRadius / 100) / 2
        val holeRadiusPercent = mChart.holeRadius / 100f
        // Without a hole, labels sit 36% of the radius in from the edge (radius 100 gives
        // labelRadius 64). With a hole they sit mid-ring: holeRadius 60 gives offset 20 and
        // labelRadius 80.
        var labelRadiusOffset = radius / 10f * 3.6f
        if (mChart.isDrawHoleEnabled) {
            labelRadiusOffset = (radius - radius * holeRadiusPercent) / 2
            if (!mChart.isDrawSlicesUnderHoleEnabled && mChart.isDrawRoundedSlicesEnabled) {
                // Add curved circle slice spacing to rotation angle
                rotationAngle += (roundedRadius * 360 / (Math.PI * 2 * radius)).toFloat()
            }
        }
        val labelRadius = radius - labelRadiusOffset
        val data = mChart.getData()
        val dataSets = data.dataSets
        val yValueSum = data.yValueSum
        val drawEntryLabels = mChart.isDrawEntryLabelsEnabled
        c.save()
        // Gap between the end of the leader line and the text.
        val offset = Utils.convertDpToPixel(5f)
        // index into the chart-wide angle arrays, running across all data sets
        var xIndex = 0
        for (i in dataSets.indices) {
            val dataSet = dataSets[i]
            val drawValues = dataSet.isDrawValuesEnabled
            // A set with neither values nor entry labels enabled is skipped whole.
            if (!drawValues && !drawEntryLabels) continue
            val xValuePosition = dataSet.xValuePosition
            val yValuePosition = dataSet.yValuePosition
            applyValueTextStyle(dataSet)
            // One text line: the height of "Q" in the value paint plus 4dp, used to stack an entry
            // label below its value.
            val lineHeight = Utils.calcTextHeight(
                mValuePaint,
                "Q"
            ) + Utils.convertDpToPixel(4f)
            val formatter = dataSet.valueFormatter
            val entryCount = dataSet.entryCount
            mValueLinePaint.color = dataSet.valueLineColor
            mValueLinePaint.strokeWidth = Utils.convertDpToPixel(dataSet.valueLineWidth)
            val sliceSpace = getSliceSpace(dataSet)
            // Pooled copy of the set's icon offset converted to pixels; it is recycled after the
            // set's entries are done.
            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)
            for (j in 0 until entryCount) {
                val entry = dataSet.getEntryForIndex(j)
                val value = entry.value
                // A positive value gates entry labels in most branches below; zero and negative
                // values fail it.
                val isValid = value > 0.0f
                // Mid-slice angle in degrees: the previous slices' cumulative angle scaled by
                // phaseX, plus half of the slice angle minus half the slice spacing in degrees,
                // all scaled by phaseY. With rotation 0, previous cumulative 90, slice 60, no
                // spacing and both phases 1, the result is 90 + 30 = 120°.
                val transformedAngle = rotationAngle + ((if (xIndex == 0) 0f else absoluteAngles[xIndex - 1] * phaseX) +
                        (drawAngles[xIndex] - sliceSpace / (labelRadius * 0.017453292f) / 2f) / 2f) * phaseY
                // In percent mode, an entry of 25 out of a sum of 200 gives 12.5.
                val value2 = if (mChart.isUsePercentValuesEnabled) {
                    entry.y / yValueSum * 100f
                } else {
                    entry.y
                }
                // This string is what drawValue prints, so positive slices show their label and
                // value together.
                val entryLabel = if (value > 0.0f) {
                    entry.getLabel() + ":" + formatter.getPieLabel(value2, entry)
                } else {
                    formatter.getPieLabel(value2, entry)
                }
                // Raw entry label, which may be null. It is drawn separately through
                // drawEntryLabel.
                val entryLabel2 = entry.getLabel()
                // 0.017453292 is π/180, which turns degrees into radians.
                val angleRadians = (transformedAngle * 0.017453292f).toDouble()
                val cos = Math.cos(angleRadians).toFloat()
                val sin = Math.sin(angleRadians).toFloat()
                val drawEntryLabelOutside =
                    drawEntryLabels && xValuePosition === PieDataSet.ValuePosition.OUTSIDE_SLICE
                val drawValueOutside =
                    drawValues && yValuePosition === PieDataSet.ValuePosition.OUTSIDE_SLICE
                // A leader line is drawn when either text goes outside the slice.
                val drawValueLine = drawEntryLabelOutside || drawValueOutside
                if (drawValueLine) {
                    val valueLineLength1 = dataSet.valueLinePart1Length
                    val valueLineLength2 = dataSet.valueLinePart2Length
                    val valueLinePart1OffsetPercentage = dataSet.valueLinePart1OffsetPercentage / 100f
                    var pt2x: Float
                    var pt2y: Float
                    val labelPtx: Float
                    val labelPty: Float
                    var line1Radius: Float
                    // Start radius of the leader line. With a 60% hole on radius 100 and an offset
                    // of 0.8, it is 40 * 0.8 + 60 = 92. Without a hole it is 80.
                    line1Radius = if (mChart.isDrawHoleEnabled) {
                        (radius - radius * holeRadiusPercent) * valueLinePart1OffsetPercentage + radius * holeRadiusPercent
                    } else {
                        radius * valueLinePart1OffsetPercentage
                    }
                    // Variable length scales the horizontal segment by |sin|, so slices near 0° or
                    // 180° get almost no second segment.
                    val polyline2Width = if (dataSet.isValueLineVariableLength) labelRadius * valueLineLength2 * Math.abs(
                        sin
                    ) else labelRadius * valueLineLength2
                    val pt0x = line1Radius * cos + center.x
                    val pt0y = line1Radius * sin + center.y
                    // Elbow radius; labelRadius 64 with part1 0.8 gives 64 * 1.8 = 115.2.
                    val liney = labelRadius * (1 + valueLineLength1)
                    val pt1x = liney * cos + center.x
                    val pt1y = liney * sin + center.y
                    // Angles in 90..270 after the modulo fall on the left half of the circle. The
                    // segment and the text then extend leftwards, right-aligned, away from the
                    // pie.
                    val isLeftAligned = transformedAngle % 360.0 >= 90.0 && transformedAngle % 360.0 <= 270.0
                    if (isLeftAligned) {
                        pt2x = pt1x - polyline2Width
                        pt2y = pt1y
                        mValuePaint.textAlign = Paint.Align.RIGHT
                        if (drawEntryLabelOutside) {
                            paintEntryLabels.textAlign = Paint.Align.RIGHT
                        }
                        labelPtx = pt2x - offset
                        labelPty = pt2y
                    } else {
                        pt2x = pt1x + polyline2Width
                        pt2y = pt1y
                        mValuePaint.textAlign = Paint.Align.LEFT
                        if (drawEntryLabelOutside) {
                            paintEntryLabels.textAlign = Paint.Align.LEFT
                        }
                        labelPtx = pt2x + offset
                        labelPty = pt2y
                    }
                    // Lines are skipped for a zero value or when the set's line colour equals that
                    // literal.
                    if (value != 0.0f && dataSet.valueLineColor != 1122867) {
                        if (dataSet.isUsingSliceColorAsValueLineColor) {
                            mValueLinePaint.color = dataSet.getColor(j)
                        }
                        c.drawLine(
                            pt0x,
                            pt0y,
                            pt1x,
                            pt1y,
                            mValueLinePaint
                        )
                        c.drawLine(
                            pt1x,
                            pt1y,
                            pt2x,
                            pt2y,
                            mValueLinePaint
                        )
                    }
                    // draw everything, depending on settings
                    if (drawEntryLabelOutside && drawValueOutside) {
                        // The value text sits at the line end, and the raw label goes one line
                        // below. In this branch the label is not gated on a positive value.
                        drawValue(
                            c, entryLabel, labelPtx, labelPty,
                            dataSet.getValueTextColor(j)
                        )
                        if (j < data.entryCount && entryLabel2 != null) {
                            drawEntryLabel(
                                c, entryLabel2, labelPtx,
                                labelPty + lineHeight
                            )
                        }
                    } else if (drawEntryLabelOutside) {
                        // With only the label outside, it is shifted half a line down.
                        if (j < data.entryCount && entryLabel2 != null && isValid) {
                            drawEntryLabel(
                                c, entryLabel2, labelPtx,
                                labelPty + lineHeight / 2f
                            )
                        }
                    } else if (drawValueOutside) {
                        drawValue(
                            c, entryLabel, labelPtx, labelPty + lineHeight / 2f,
                            dataSet.getValueTextColor(j)
                        )
                    }
                }
                val drawEntryLabelInside =
                    drawEntryLabels && xValuePosition === PieDataSet.ValuePosition.INSIDE_SLICE
                val drawValueInside = drawValues && yValuePosition === PieDataSet.ValuePosition.INSIDE_SLICE
                // When neither text is inside, the inside pass is skipped.
                if (!drawEntryLabelInside && !drawValueInside) {
                } else {

                    // calculate the text position
                    val x = labelRadius * cos + center.x
                    val y = labelRadius * sin + center.y
                    // Inside text is centred on the point at labelRadius along the mid angle.
                    mValuePaint.textAlign = Paint.Align.CENTER
                    if (drawEntryLabelInside && drawValueInside) {
                        drawValue(
                            c,
                            entryLabel,
                            x,
                            y,
                            dataSet.getValueTextColor(j)
                        )
                        if (j < data.entryCount && entryLabel2 != null && isValid) {
                            drawEntryLabel(c, entryLabel2, x, y + lineHeight)
                        }
                    } else if (drawEntryLabelInside) {
                        if (j < data.entryCount && entryLabel2 != null && isValid) {
                            drawEntryLabel(c, entryLabel2, x, y + lineHeight / 2f)
                        }
                    } else if (drawValueInside) {
                        drawValue(
                            c,
                            entryLabel,
                            x,
                            y + lineHeight / 2f,
                            dataSet.getValueTextColor(j)
                        )
                    }
                }
                // The icon's radial distance uses iconsOffset.y, while iconsOffset.x shifts it
                // vertically.
                if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                    val icon = entry.icon
                    val x = ((labelRadius + iconsOffset.y) * cos + center.x).toInt()
                    val y = ((labelRadius + iconsOffset.y) * sin + center.y + iconsOffset.x).toInt()
                    Utils.drawImage(
                        c,
                        icon,
                        x,
                        y,
                        icon.intrinsicWidth,
                        icon.intrinsicHeight
                    )
                }
                xIndex++
            }
            MPPointF.recycleInstance(iconsOffset)
        }
        // centerCircleBox hands out a pooled point, which goes back here.
        MPPointF.recycleInstance(center)
        // Pairs with the save before the loops.
        c.restore()
    }

}
