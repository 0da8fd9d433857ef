/*
 * Lists every input a timeline handler must take: initial load, single-day selection, next or
 * previous month, jump to today or a year-month, retry and snackbar dismissal.
 */
package com.tornevia.android.bookbox.timeline

import java.time.LocalDate
import java.time.YearMonth

sealed interface UserTimelineEvent{
    object Initial : UserTimelineEvent
    /**
     * Carries the chosen day; data classes compare by value, so two events for the same date are
     * equal.
     */
    data class SelectedSingleDay(val date: LocalDate) : UserTimelineEvent
    object NextMonth : UserTimelineEvent
    object PrevMonth : UserTimelineEvent
    object GotoToday : UserTimelineEvent
    data class ScrollToYearMonth(val date: YearMonth) : UserTimelineEvent
    data class NewYearMonth(val date: YearMonth) : UserTimelineEvent
    object Retry : UserTimelineEvent
    object DismissSnackbar : UserTimelineEvent
}
