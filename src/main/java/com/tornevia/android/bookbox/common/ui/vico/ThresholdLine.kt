/*
 * Builds the threshold decoration that MonthChart draws: a horizontal line at thresholdValue with
 * a pill-shaped label. The line and the label background both use
 * VicoChartDefault.thresholdLineColor, and the label text is white.
 */
package com.tornevia.android.bookbox.common.ui.vico

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.component.shape.Shapes

@Composable
fun rememberThresholdLine(thresholdValue: Float) : ThresholdLine {
    val lineComponent = rememberShapeComponent(
        color = VicoChartDefault.thresholdLineColor
    )
    val labelComponent =
        rememberTextComponent(
            color = Color.White,
            background = rememberShapeComponent(
                shape = Shapes.pillShape,
                color = VicoChartDefault.thresholdLineColor
            ),
            padding = dimensionsOf(horizontal = 8.dp, vertical = 2.dp),
            margins = dimensionsOf(4.dp),
        )
    // The line is rebuilt only when the value or a component changes; the label truncates, so 42.8
    // reads "平均42分钟".
    return remember(thresholdValue, lineComponent, labelComponent) {
        ThresholdLine(
            thresholdValue,
            "平均${thresholdValue.toInt()}分钟",
            lineComponent,
            labelComponent = labelComponent,
        )
    }
}
