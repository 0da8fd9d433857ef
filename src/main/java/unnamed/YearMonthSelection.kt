/*
 * Finds the year and month of a YearMonth in the given lists and passes each found index to f on
 * the matching nr5. A value missing from its list is skipped.
 */
package unnamed

import java.time.Month
import java.time.YearMonth

class YearMonthSelection(
    private val years: List<Int>,
    private val month: YearMonth,
    private val yearFlow: nr5,
    private val months: List<Month>,
    private val monthFlow: nr5,
) {
    suspend fun run() {
        val targetYearIndex = years.indexOf(month.year)
        if (targetYearIndex >= 0) {
            yearFlow.f(targetYearIndex)
        }

        val targetMonthIndex = months.indexOf(month.month)
        if (targetMonthIndex >= 0) {
            monthFlow.f(targetMonthIndex)
        }
    }
}
