/*
 * Builds the marker text for the entries marked at one x position. Because it takes the highest
 * and lowest y, it pairs the larger value as the total with the smaller one as the daily average.
 */
package com.tornevia.android.bookbox.common.ui.vico

import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter
import com.patrykandpatrick.vico.core.model.CartesianLayerModel
import com.patrykandpatrick.vico.core.model.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.model.LineCartesianLayerModel

class MonthMarkerLabelFormatter : MarkerLabelFormatter {
    override fun getLabel(
        markedEntries: List<Marker.EntryModel>,
        chartValues: ChartValues
    ): CharSequence {
        // The highest marked value is shown as the total, the lowest as the daily average.
        val totalY = markedEntries.maxBy { it.entry.getY() }.entry.getY().toInt()
        // With a column at 300 and a line at 10 the label is "总:300(平均每天:10)"; a single entry
        // fills both numbers, and an empty list makes maxBy throw.
        val avgY = markedEntries.minBy { it.entry.getY() }.entry.getY().toInt()
        return "总:$totalY(平均每天:$avgY)"
    }

    /**
     * Column and line entries are the only supported types; any other entry throws.
     */
    private fun CartesianLayerModel.Entry.getY(): Float =
        when (this) {
            is ColumnCartesianLayerModel.Entry -> y
            is LineCartesianLayerModel.Entry -> y
            else ->
                throw IllegalArgumentException("Unexpected `CartesianLayerModel.Entry` implementation.")
        }
}
