/*
 * Formats chart values with at most one decimal place for MPAndroidChart.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class FloatValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Zero gives a blank label. Otherwise "#.#" rounds to one decimal and drops a trailing
        // zero, so 2.0 shows "2" and 2.46 shows "2.5".
        if (value == 0f) return ""
        return DecimalFormat("#.#").format(value)
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return super.getAxisLabel(value, axis)
    }
}
