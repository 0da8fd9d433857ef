/*
 * Holds everything the dashboard screen renders as one immutable value: the selected mode,
 * resource type and month, calendar and heat-map ranges, loading and snackbar flags, summary
 * counts, sorted item lists and chart data. Every field has a default, so a fresh instance
 * describes an empty view of the current year. Two computed properties derive the month limit and
 * the active type breakdown from the stored fields.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.presentation.CalendarDayItem
import com.tornevia.android.bookbox.common.presentation.CalendarStyle
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth

/**
 * Defaults that call now() are read when each instance is built, and copy() keeps them unless
 * overridden. The heat-map range covers the whole current calendar year, from January 1 to
 * December 31. The book and video breakdowns start with every type's display name paired with "0",
 * so every type appears before any counts arrive.
 */
data class DashboardUiState(
    val ultraUiMode: UltraUiMode = UltraUiMode.BOOK_VIDEO,
    val resourceType: ResourceType = ResourceType.BOOK,
    val yearMonth: YearMonth = YearMonth.now(),
    val currentChipValue: Int = 0,
    val yearChipText: String = "",
    val calendarStyle: CalendarStyle = CalendarStyle.COVER,
    val calendarStartMonth: YearMonth = YearMonth.now().withMonth(1),
    val calendarEndMonth: YearMonth = YearMonth.now(),
    val calendarItems: List<CalendarDayItem> = emptyList(),

    val heatMapStartDate: LocalDate = LocalDate.now().withMonth(1).withDayOfMonth(1),
    val heatMapEndDate: LocalDate = LocalDate.now().withMonth(12).withDayOfMonth(31),
    val heatMapFirstVisibleMonth: LocalDate = LocalDate.now(),
    val heatMapItem: List<HeatMapDayItem> = emptyList(),

    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val needRetry: Boolean = false,

    val totalDuration: Pair<String, String> = "" to "",
    val excerptCount: Int = 0,
    val reviewCount: Int = 0,

    val completedItemSort: ResourceSort = ResourceSort.DATE,
    val completedItems: List<UiDashboardResourceItem> = emptyList(),

    val watchingItemSort: ResourceSort = ResourceSort.DURATION,
    val watchingItems: List<UiDashboardResourceItem> = emptyList(),

    val typeChartXAxisLabels: List<String> = emptyList(),
    val typeChartModelProducer: CartesianChartModelProducer = CartesianChartModelProducer.build(),

    val bookTypeItems: List<Pair<String, String>> = BookType.entries.map { it.displayName to "0" },
    val videoTypeItems: List<Pair<String, String>> = VideoType.entries.map { it.displayName to "0" },

    val tagData: List<Pair<String, String>> = emptyList(),

    val genreData: List<Triple<Long, String, String>> = emptyList(),
    val platformChartData: List<UiChartEntry> = emptyList(),
    val countryChartData: List<UiChartEntry> = emptyList(),
) {
    // Past years offer all twelve months; the current year only up to the current month.
    val maxMonthValue: Int
        get() {
            val now = YearMonth.now()
            val chipYear = yearMonth.year
            // A chip year later than the current one also takes the else branch and is capped at
            // the current month. Example: in May, last year gives 12 and this year gives 5.
            return if (chipYear < now.year) {
                Month.DECEMBER.value
            } else {
                now.monthValue
            }
        }
    // Returns whichever breakdown matches resourceType, so switching between BOOK and VIDEO
    // changes the list shown without rebuilding either one.
    val typeItems: List<Pair<String, String>>
        get() = when (resourceType) {
            ResourceType.BOOK -> bookTypeItems
            ResourceType.VIDEO -> videoTypeItems
        }
}
