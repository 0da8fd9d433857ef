/*
 * Shows chart values as truncated whole numbers and leaves exactly zero values blank.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class HideZeroIntValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value == 0f) "" else value.toInt().toString()
    }
}
