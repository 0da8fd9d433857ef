/*
 * Draws a monthly chart that combines columns and a line, fed by the given model producer, with a
 * threshold line at thresholdValue and a tap marker. The column and line colors from
 * VicoChartDefault are passed to ProvideChartStyle, which wraps the chart. The layers, the three
 * axes and the decoration list are combined by rememberCartesianChart. CartesianChartHost then
 * draws that chart with data from modelProducer and a marker labelled by
 * MonthMarkerLabelFormatter.
 */
package com.tornevia.android.bookbox.common.ui.vico

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberEndAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.chart.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer

@Composable
fun MonthChart(
    modifier: Modifier = Modifier,
    modelProducer: CartesianChartModelProducer,
    thresholdValue: Float
) {
    val thresholdLine = rememberThresholdLine(thresholdValue)
    val (chartColors, lineColors) = Pair(
        VicoChartDefault.columnChartColors,
        VicoChartDefault.lineChartColors
    )
    ProvideChartStyle(rememberVicoChartStyle(chartColors, lineColors)) {
        val chartModifier = modifier
            .fillMaxWidth()
        // The column layer uses the start axis and the line layer is bound to the end axis, so
        // each series has its own scale; the array is spread into rememberCartesianChart below.
        val layers = listOf(
            rememberColumnCartesianLayer(),
            rememberLineCartesianLayer(
                verticalAxisPosition = AxisPosition.Vertical.End
            ),
        ).toTypedArray()
        // toInt truncates labels, so 3.7 shows as "3"; the item placer allows at most 12 labels.
        val startAxis = rememberStartAxis(
            valueFormatter = { value, _, _ -> value.toInt().toString() },
            itemPlacer = AxisItemPlacer.Vertical.default({ 12 })
        )
        // An x value of 3.0 becomes "3月", so x values are month numbers.
        val bottomAxis = rememberBottomAxis(
            valueFormatter = { value, _, _ -> "${value.toInt()}月" }
        )
        val endAxis = rememberEndAxis(
            valueFormatter = { value, _, _ -> value.toInt().toString() },
            itemPlacer = AxisItemPlacer.Vertical.default({ 12 })
        )
        // The list is reused until rememberThresholdLine returns a new line, which happens when
        // thresholdValue changes.
        val decorations = remember(thresholdLine) {
            listOf(thresholdLine)
        }
        val chart = rememberCartesianChart(
            *layers,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            endAxis = endAxis,
            decorations = decorations,
        )
        val marker = rememberVicoMarker(
            MonthMarkerLabelFormatter()
        )
        CartesianChartHost(
            chart = chart,
            modelProducer = modelProducer,
            marker = marker,
            modifier = chartModifier
        )
    }
}
