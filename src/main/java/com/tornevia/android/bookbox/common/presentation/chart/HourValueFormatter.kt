/*
 * Formats chart values as hour amounts with one optional decimal and an "h" suffix.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class HourValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        if (value == 0f) return ""
        // The pattern adds the literal "h" itself, so 1.5 becomes "1.5h" and 3.0 becomes "3h".
        // Zero stays blank.
        return DecimalFormat("#.#h").format(value)
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return super.getAxisLabel(value, axis)
    }
}
