/*
 * Draws a column chart of per-weekday values that the caller feeds through modelProducer, inside a
 * chart style built from the shared column colors. The start axis prints values as whole numbers.
 * The bottom axis turns each x value into the short weekday name for the device locale. An
 * optional threshold line is added as a decoration, and IntMarkerLabelFormatter formats the marker
 * labels.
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
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.chart.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.legend.Legend
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun WeekChart(
    modifier: Modifier = Modifier,
    modelProducer: CartesianChartModelProducer,
    thresholdValue: Float,
    legend: Legend? = null,
    showThresholdLine: Boolean = true
) {
    // Built from thresholdValue whatever showThresholdLine says; the flag only decides whether the
    // line is passed as a decoration.
    val thresholdLine = rememberThresholdLine(thresholdValue)
    ProvideChartStyle(rememberVicoChartStyle(VicoChartDefault.columnChartColors)) {
        // fillMaxWidth is applied on top of the caller's modifier, so the chart always spans the
        // available width, and the first data set appears without an initial animation.
        CartesianChartHost(
            chart = rememberCartesianChart(
                rememberColumnCartesianLayer(),
                startAxis = rememberStartAxis(
                    valueFormatter = { v, _, _ ->
                        v.toInt().toString()
                    },
                    // At most seven labels on the vertical axis
                    itemPlacer = AxisItemPlacer.Vertical.default(maxItemCount = {
                        7
                    })
                ),
                // x values are ISO day-of-week numbers (1 = Monday)
                bottomAxis = rememberBottomAxis(
                    guideline = null,
                    valueFormatter = { v, _, _ ->
                        try {
                            // DayOfWeek.of throws outside 1..7, so the catch yields an empty
                            // label: x = 3 gives Wednesday's short name ("Wed" in English), while
                            // x = 0 or 8 gives "". toInt truncates, so 2.9 labels as Tuesday.
                            DayOfWeek.of(v.toInt())
                                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        } catch (e: Exception) {
                            ""
                        }
                    }
                ),
                legend = legend,
                decorations = if (showThresholdLine) remember(thresholdLine) { listOf(thresholdLine) } else null
            ),
            modelProducer = modelProducer,
            marker = rememberVicoMarker(labelFormatter = IntMarkerLabelFormatter()),
            modifier = modifier.fillMaxWidth(),
            runInitialAnimation = false
        )
    }
}
