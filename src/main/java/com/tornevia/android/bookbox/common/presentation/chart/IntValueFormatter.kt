/*
 * Formats chart values as whole numbers for MPAndroidChart. NormalPieChart uses it for slice
 * values.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class IntValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        if (value == 0f) return ""
        // toInt truncates toward zero, so 4.9 shows "4". Zero shows a blank label.
        return value.toInt().toString()
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return super.getAxisLabel(value, axis)
    }
}
