/*
 * Formats chart values by truncating to an integer string, so 3.9 becomes "3", and turns exactly 0
 * into an empty string.
 */
package com.tornevia.android.bookbox.common.presentation

import com.github.mikephil.charting.formatter.ValueFormatter

class IntValueFormatter(val totals: Int) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return when(value) {
            0f -> ""
            else -> "${value.toInt()}"
        }
    }
}
