/*
 * Turns a chart value into a short weekday name in the device's default locale, for use as an
 * MPAndroidChart label.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class DayOfWeekValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Zero gives a blank label. Values 1 to 7 map to Monday through Sunday, and fractions are
        // truncated, so 3.6 shows Wednesday's short name.
        if (value == 0f) return ""
        val dayOfWeekNumber = value.toInt()
        return try {
            val dayOfWeek = DayOfWeek.of(dayOfWeekNumber)
            dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        } catch (e: Exception) {
            dayOfWeekNumber.toString()
        }
    }
}
