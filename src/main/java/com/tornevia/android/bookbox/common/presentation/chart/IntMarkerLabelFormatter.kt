/*
 * Builds the Vico marker label for the entries under a touch point. It prints each entry's y value
 * rounded to a whole number, with "; " between values. When more than one entry is marked, their
 * total comes first and the single values follow in parentheses. When colorCode is true, each
 * value is tinted with its entry's color through a span.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.tornevia.android.bookbox.common.utils.appendCompat
import com.tornevia.android.bookbox.common.utils.transformToSpannable
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter
import com.patrykandpatrick.vico.core.model.CartesianLayerModel
import com.patrykandpatrick.vico.core.model.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.model.LineCartesianLayerModel

class IntMarkerLabelFormatter(private val colorCode: Boolean = true) : MarkerLabelFormatter {
    /**
     * Only column and line entries give a y value here. Any other entry type throws, which stops
     * the label from being built.
     */
    private fun CartesianLayerModel.Entry.getY(): Float {
        return when (this) {
            is ColumnCartesianLayerModel.Entry -> y
            is LineCartesianLayerModel.Entry -> y
            else -> throw IllegalArgumentException("Unexpected `CartesianLayerModel.Entry` implementation.")
        }
    }

    override fun getLabel(markedEntries: List<Marker.EntryModel>, chartValues: ChartValues): CharSequence {
        val count = markedEntries.count()
        // For example, marked values 2, 3 and 5 give "10 (2; 3; 5)", while a single entry of 4
        // gives just "4".
        val prefix = if (count> 1) {
            // The raw floats are added before rounding, so two entries of 1.4 sum to 2.8 and print
            // "3", while each one prints "1".
            val sum = markedEntries.fold(0f) { acc, model -> acc + model.entry.getY() }
            "%.0f (".format(sum)
        } else {
            ""
        }
        val suffix = if (markedEntries.count() > 1) ")" else ""
        return markedEntries.transformToSpannable(
            separator = "; ",
            prefix = prefix,
            postfix = suffix,
        ) {
            if (colorCode) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at the
                // edges of this value.
                appendCompat(PATTERN.format(it.entry.getY()), ForegroundColorSpan(it.color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                append(PATTERN.format(it.entry.getY()))
            }
        }
    }

    private companion object {
        private const val PATTERN = "%.0f"
    }
}
