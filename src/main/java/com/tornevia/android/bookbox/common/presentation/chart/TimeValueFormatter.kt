/*
 * Formats an hour value as an "HH:00" clock label for MPAndroidChart.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class TimeValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when {
            // Values under 10 get a leading zero: 7.8 truncates to "07:00", 14 gives "14:00", and
            // zero shows "00:00" rather than a blank label.
            value < 10 ->  "0${value.toInt()}:00"
            else -> "${value.toInt()}:00"
        }
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return super.getAxisLabel(value, axis)
    }
}
