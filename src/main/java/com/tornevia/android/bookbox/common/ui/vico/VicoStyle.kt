package com.tornevia.android.bookbox.common.ui.vico

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.component.marker.markerComponent
import com.patrykandpatrick.vico.compose.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.style.ChartStyle
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter

/**
 * The chart style of the app's Vico charts: axis colors from the Material theme, [columnColors]
 * for the column series and [lineColors] for the line series.
 */
@Composable
fun rememberVicoChartStyle(
    columnColors: List<Color>,
    lineColors: List<Color> = columnColors,
): ChartStyle {
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant
    val guidelineColor = MaterialTheme.colorScheme.outlineVariant
    val lineColor = MaterialTheme.colorScheme.outline
    val overlayColor = MaterialTheme.colorScheme.primary
    // Keyed on the theme colors too, so a theme switch rebuilds the style.
    return remember(columnColors, lineColors, labelColor, guidelineColor, lineColor, overlayColor) {
        // Both styles share axis and overlay colors; only the second's line layer is kept, so
        // columns take columnColors and lines take lineColors.
        val columnStyle = ChartStyle.fromColors(labelColor, guidelineColor, lineColor, columnColors, overlayColor)
        val lineStyle = ChartStyle.fromColors(labelColor, guidelineColor, lineColor, lineColors, overlayColor)
        columnStyle.copy(lineLayer = lineStyle.lineLayer)
    }
}

/**
 * The marker shown on a touched chart entry: a label written by [labelFormatter] above a dot
 * indicator and a thin guideline.
 */
@Composable
fun rememberVicoMarker(labelFormatter: MarkerLabelFormatter): Marker {
    val label = rememberTextComponent(MaterialTheme.colorScheme.onSurface)
    val indicator = rememberShapeComponent(Shapes.pillShape, MaterialTheme.colorScheme.primary)
    // A 1dp guideline in onSurfaceVariant at 30% opacity.
    val guideline = rememberLineComponent(
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
        1.dp,
        Shapes.rectShape
    )
    // The formatter is set on the marker instance itself; keyed on both, so a new marker or
    // formatter gets it set again.
    val marker = markerComponent(label, indicator, guideline)
    return remember(marker, labelFormatter) { marker.apply { this.labelFormatter = labelFormatter } }
}
