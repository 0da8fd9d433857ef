/*
 * Labels chart positions with the date at that index, or "-" when out of range.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class DateValueFormatter(val dates: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return dates.getOrNull(value.toInt()) ?: "-"
    }
}
