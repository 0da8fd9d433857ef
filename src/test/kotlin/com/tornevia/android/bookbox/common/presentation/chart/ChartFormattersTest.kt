/*
 * Checks the chart value formatters with fixed inputs: which values come out empty, how units and
 * decimals are written, how indexes become dates or weekday names, and where a bar label comes
 * from.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import com.github.mikephil.charting.data.BarEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/**
 * The value formatters the dashboard and summary charts label their bars and axes with.
 */
class ChartFormattersTest {

    @Test
    fun zeroIsHiddenAndOtherValuesKeepTheirUnit() {
        // Zero shows as "". Hours keep one decimal only when needed (1.5h, 3h).
        assertEquals("", HourValueFormatter().getFormattedValue(0f))
        assertEquals("1.5h", HourValueFormatter().getFormattedValue(1.5f))
        assertEquals("3h", HourValueFormatter().getFormattedValue(3f))
        // 2.9 becomes "2", so the value is cut off rather than rounded.
        assertEquals("2", IntValueFormatter().getFormattedValue(2.9f))
        assertEquals("", HideZeroIntValueFormatter().getFormattedValue(0f))
        // Only exact zero is hidden; 0.01 is still shown.
        assertEquals("0.01", HideZeroValueFormatter().getFormattedValue(0.01f))
        assertEquals("", FloatValueFormatter().getAxisLabel(0f, null))
    }

    @Test
    fun hoursDaysAndDatesBecomeAxisLabels() {
        assertEquals("07:00", TimeValueFormatter().getAxisLabel(7f, null))
        assertEquals("18:00", TimeValueFormatter().getFormattedValue(18f))
        // An index beyond the list of dates gives "-".
        assertEquals("-", DateValueFormatter(listOf("03-01")).getFormattedValue(1f))
        assertEquals("03-01", DateValueFormatter(listOf("03-01")).getFormattedValue(0f))
        // The default locale is global to the JVM, so it is restored in `finally` even if an
        // assertion fails.
        val previous = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        try {
            assertEquals("Mon", DayOfWeekValueFormatter().getFormattedValue(1f))
            // 9 is not a weekday index, so the number itself is shown.
            assertEquals("9", DayOfWeekValueFormatter().getFormattedValue(9f))
        } finally {
            Locale.setDefault(previous)
        }
    }

    @Test
    fun barLabelShowsTheEntrysData() {
        // The label is the entry's data object ("三体"), not its y value.
        assertEquals("三体", CustomValueFormatter().getBarLabel(BarEntry(0f, 5f, "三体")))
    }
}
