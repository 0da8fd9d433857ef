/*
 * Formats chart values as float text but blanks zeros, so 0 gives an empty label and 2.5 gives
 * "2.5".
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class HideZeroValueFormatter: ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value == 0F) "" else value.toString()
    }
}
