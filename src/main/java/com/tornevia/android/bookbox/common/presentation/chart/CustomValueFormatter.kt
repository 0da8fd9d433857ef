/*
 * Labels each bar with the string form of its entry's data object rather than its number, so a
 * null entry or null data gives the text "null".
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

internal class CustomValueFormatter : ValueFormatter() {
    override fun getBarLabel(barEntry: BarEntry?): String {
        return barEntry?.data.toString()
    }
}
