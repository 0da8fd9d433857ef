/*
 * Draws a full-width column chart from the caller's model producer, styled with the column chart
 * colours and showing the given marker and optional legend. Both axes print values truncated to
 * integers, and the start axis shows at most five labels. Unless showThresholdLine is false, a
 * decoration built from thresholdValue is drawn over the columns.
 */
package com.tornevia.android.bookbox.common.ui.vico

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.chart.IntMarkerLabelFormatter
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.chart.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.legend.Legend
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer

@Composable
fun DayChart(
    modifier: Modifier = Modifier,
    modelProducer: CartesianChartModelProducer,
    thresholdValue: Float,
    legend: Legend? = null,
    showThresholdLine: Boolean = true
) {
    // This is built on every call, even when the line is hidden. The decorations list below is
    // remembered with this object as its key, so the list is only rebuilt when a new threshold
    // line object arrives.
    val thresholdLine = rememberThresholdLine(thresholdValue)
    ProvideChartStyle(
        rememberVicoChartStyle(
            VicoChartDefault.columnChartColors
        )
    ) {
        // The host reads its data from modelProducer and redraws when the producer publishes a new
        // model. The label formatters truncate toward zero, so a value of 2.9 is labelled "2".
        CartesianChartHost(
            chart = rememberCartesianChart(
                layers = arrayOf(
                    rememberColumnCartesianLayer()
                ),
                startAxis = rememberStartAxis(
                    valueFormatter = { value, _, _ ->
                        value.toInt().toString()
                    },
                    itemPlacer = AxisItemPlacer.Vertical.default(maxItemCount = { 5 }),
                ),
                bottomAxis = rememberBottomAxis(
                    valueFormatter = { value, _, _ -> value.toInt().toString() }
                ),
                legend = legend,
                decorations =
                if (showThresholdLine) remember(thresholdLine) {
                    // When showThresholdLine is false, decorations is null and the chart draws no
                    // threshold line.
                    listOf(thresholdLine)
                } else null
            ),
            modelProducer = modelProducer,
            modifier = modifier.fillMaxWidth(),
            marker = rememberVicoMarker(labelFormatter = IntMarkerLabelFormatter())
        )
    }
}
