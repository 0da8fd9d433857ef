/*
 * Draws a full-width column chart of per-hour values, with the same style, start axis, marker and
 * optional legend as DayChart but no threshold decoration. The bottom axis labels each x value as
 * a clock hour, so x = 14 reads "14:00", and only every third entry is labelled.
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
fun HourChart(
    modifier: Modifier = Modifier,
    modelProducer: CartesianChartModelProducer,
    legend: Legend? = null,
) {
    ProvideChartStyle(
        rememberVicoChartStyle(
            VicoChartDefault.columnChartColors
        )
    ) {
        // Data comes only from modelProducer, and the chart redraws when the producer publishes a
        // new model.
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
                    valueFormatter = { value, _, _ -> "${value.toInt()}:00" },
                    itemPlacer = remember {
                        // This is remembered without keys, so the placer is created once per
                        // composition. spacing = 3 labels every third entry, and offset = 1 skips
                        // the first entry. With whole-hour x values 0 to 23, labels appear at
                        // 1:00, 4:00, 7:00 and so on up to 22:00.
                        AxisItemPlacer.Horizontal.default(spacing = 3, offset = 1)
                    }
                ),
                legend = legend,
            ),
            modelProducer = modelProducer,
            modifier = modifier.fillMaxWidth(),
            marker = rememberVicoMarker(labelFormatter = IntMarkerLabelFormatter())
        )
    }
}
