/*
 * Carries the poster's shown month, the month range it spans, and its calendar day items, which
 * default to none.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.presentation.CalendarDayItem

import java.time.YearMonth

data class DashboardCalendarPosterData(
    val yearMonth: YearMonth,
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val calendarItems: List<CalendarDayItem> = listOf()
)
