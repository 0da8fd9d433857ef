/*
 * Immutable timeline screen state: overview, list cells, calendar entities keyed by date, title,
 * selection and month-button flags, all defaulted so an empty instance is valid.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.model.UiTimelineCell
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import java.time.LocalDate
import java.time.YearMonth

data class TimelineUiState(
    val overview: TimelineOverview = TimelineOverview(),
    val listItems: List<UiTimelineCell> = listOf(),
    val calendarItems: Map<LocalDate, List<UiTimelineEntity>> = mapOf(),
    val timeTitle: String = "",
    val selectedDate: LocalDate? = null,
    val selectedYearMonth: YearMonth = YearMonth.now(),
    val enableNextMonthButton: Boolean = false,
    val enablePrevMonthButton: Boolean = false,
    val enableTodayButton: Boolean = true
) {
    // Number of months from January 2005 up to the current month
    val calendarMinMonth: Long by lazy {
        // Computed once per instance on first read; for year 2010 and month 3 it gives
        // (2010-2005)*12 + 3 - 1 = 62, while January 2005 gives 0.
        LocalDate.now().let { date -> ((date.year - 2005) * 12 + date.monthValue - 1).toLong() }
    }
}
