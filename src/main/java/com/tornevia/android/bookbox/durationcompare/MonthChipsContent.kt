/*
 * Fills a lazy row's scope with one filter chip per month up to maxMonth, used as a plain function
 * on that scope; a chip shows as selected when its month is in selectValue and reports taps to
 * onSelectMonth.
 */
package com.tornevia.android.bookbox.durationcompare

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import com.tornevia.android.bookbox.common.utils.displayText
import java.time.Month

internal class MonthChipsContent(
    private val maxMonth:Month,
    private val selectValue:List<Month>,
    private val onSelectMonth:(Month) -> Unit
    ) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // Months run January to December, so a maxMonth of MARCH gives three chips keyed month_1
        // to month_3.
        Month.entries
            .filter { it <= maxMonth }
            .forEach { month->
                lazyRow.item(
                    key = "month_${month.value}"
                ) {
                    FilterChip(
                        selected = selectValue.contains(month),
                        onClick = { onSelectMonth(month) },
                        label = { Text(month.displayText()) }
                    )
                }
            }
    }
}
