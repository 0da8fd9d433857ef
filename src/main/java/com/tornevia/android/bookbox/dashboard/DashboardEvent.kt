/*
 * Lists every action the dashboard screen can raise as a sealed set, so a when over it can cover
 * each case without an else branch.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate
import java.time.YearMonth

sealed interface DashboardEvent {
    data object Initial : DashboardEvent
    data class SelectMonth(val value: Int) : DashboardEvent
    data object SelectYear : DashboardEvent
    data class ChangeYear(val value: Int) : DashboardEvent
    data object ToggleCalendarStyle : DashboardEvent
    data class ScrollToDate(val value: YearMonth) : DashboardEvent
    /**
     * Holds a callback beside the date; as a data class, its equality also compares that lambda by
     * reference.
     */
    data class ClickCalendarDate(val date: LocalDate, val callback: () -> Unit) : DashboardEvent
    data class SwitchResourceType(val value: ResourceType) : DashboardEvent
    data class ShowSnackbar(val state: UiSnackbarState) : DashboardEvent
    data object DismissSnackbar : DashboardEvent
    data object Retry : DashboardEvent
    data class CompletedItemSortChange(val value: ResourceSort) : DashboardEvent
    data class WatchingItemSortChange(val value: ResourceSort) : DashboardEvent
}
