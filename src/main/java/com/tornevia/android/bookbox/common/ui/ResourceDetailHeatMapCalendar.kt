/*
 * A heat-map calendar is built from optional bounds and a list of days. The month range, the first
 * shown month and the week start are worked out before the calendar state is remembered. Each day
 * cell then reads its colour level and click handler from a map keyed on dateAt.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.HeatMapCalendar
import com.kizitonwose.calendar.compose.heatmapcalendar.rememberHeatMapCalendarState
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import java.time.LocalDate
import java.time.YearMonth

/**
 * The heat map of a detail page: one cell a day from startDate to endDate, the stronger the colour
 * the more time that day holds; a click on a day with a record hands it back.
 */
@Composable
fun ResourceDetailHeatMapCalendar(
    startDate: LocalDate?,
    endDate: LocalDate?,
    firstVisibleMonth: LocalDate?,
    items: List<HeatMapDayItem>,
    onClickItem: (date: LocalDate, item: HeatMapDayItem) -> Unit,
) {
    // Null bounds fall back on today: without endDate the range ends this month, without startDate
    // it starts twelve months earlier, and the first shown month tries firstVisibleMonth, then
    // endDate, then today.
    val today = LocalDate.now()
    val endMonth = YearMonth.from(endDate ?: today)
    val startMonth = YearMonth.from(startDate ?: today.minusYears(1))
    val state = rememberHeatMapCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = YearMonth.from(firstVisibleMonth ?: endDate ?: today),
        firstDayOfWeek = firstDayOfWeekFromLocale(),
    )
    // associateBy keeps the last item for a repeated date; a day absent from the map gets level 0
    // and no click.
    val byDate = items.associateBy { it.dateAt }
    // Alpha is level / 4f, so a heatLevel with ordinal 1 draws primary at 0.25 and ordinal 4 at
    // full strength; ordinal 0 and missing days use surfaceContainerHighest.
    HeatMapCalendar(
        modifier = Modifier.padding(horizontal = ResourceDetailDefaults.PaddingSpace, vertical = 8.dp),
        state = state,
        dayContent = { day, _ ->
            val item = byDate[day.date]
            val level = item?.heatLevel?.ordinal ?: 0
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .size(14.dp)
                    .background(
                        color = if (level == 0) MaterialTheme.colorScheme.surfaceContainerHighest
                        else MaterialTheme.colorScheme.primary.copy(alpha = level / 4f),
                        shape = RoundedCornerShape(2.dp),
                    )
                    .clickable(enabled = item != null) { item?.let { onClickItem(day.date, it) } }
            )
        },
    )
}
