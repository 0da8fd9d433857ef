/*
 * Holds one immutable snapshot of the user timeline screen: snackbar, loading phase, list and
 * calendar entries, selected day, shown month and month-button states; isLoading and
 * calendarMinMonth are derived, not stored.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineResource
import java.time.LocalDate
import java.time.YearMonth

data class UserTimelineUiState(
    val snackbar: UiSnackbarState? = null,
    val loadingState: LoadingState = LoadingState.NotYet,
    val listItems: List<UiTimelineResource> = emptyList(),
    val calendarItems: List<UiTimelineResource> = emptyList(),
    val timeTitle: String = "",
    val selectedDate: LocalDate? = null,
    val currentDate: YearMonth = YearMonth.now(),
    val enableNextMonthButton: Boolean = false,
    val enablePrevMonthButton: Boolean = false,
) {
    /**
     * False for NotYet and for any other state except Loading.
     */
    val isLoading: Boolean
        get() = loadingState == LoadingState.Loading

    // Number of months from January 2005 up to the current month
    val calendarMinMonth: Long by lazy {
        // Computed once per instance on first access from today's date; for example, March 2024
        // gives (2024 - 2005) * 12 + 3 - 1 = 230.
        val date = LocalDate.now()
        ((date.year - 2005) * 12 + date.monthValue - 1).toLong()
    }
}
