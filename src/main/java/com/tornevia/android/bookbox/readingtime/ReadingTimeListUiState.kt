/*
 * Holds the reading-time screen's state: loading status, list items, preformatted totals and
 * dates, heat-map range and cells, and chart data, plus derived properties for the duration label,
 * loading flag and menu visibility.
 */
package com.tornevia.android.bookbox.readingtime

import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import java.time.LocalDate

/**
 * copy() keeps the same chartModelProducer instance, while each construction that falls back to
 * the default builds a new one.
 */
data class ReadingTimeListUiState(
    val loadingState: LoadingState = LoadingState.Loading,
    val items: List<UiReadingTimeItem> = emptyList(),
    val totalDuration: Pair<String, String> = Pair("", ""),
    val completed: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val daySize: String = "0",
    val daily: String = "",
    val heatMapStartDate: LocalDate? = null,
    val heatMapEndDate: LocalDate? = null,
    val heatMapFirstVisibleMonth: LocalDate? = null,
    val calendarItems: List<HeatMapDayItem> = emptyList(),
    val chartXAxisItems: List<String> = emptyList(),
    val chartModelProducer: CartesianChartModelProducer = CartesianChartModelProducer.build(),
    val snackbar: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
) {
    /**
     * Adds a unit only to non-blank parts, so ("2", "30") gives "2小时30分钟", ("", "45") gives
     * "45分钟", and two blank parts give an empty string.
     */
    val totalDurationDesc: String
        get() = run {
            var totals = totalDuration
            if (totals.first.isNotBlank()) {
                totals = totals.copy(first = totals.first + "小时")
            }
            if (totals.second.isNotBlank()) {
                totals = totals.copy(second = totals.second + "分钟")
            }
            "" + totals.first + totals.second
        }
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading
    /**
     * The menu shows only after a successful load with at least one item.
     */
    val showMenu: Boolean
        get() = loadingState as? LoadingState.Success != null && items.isNotEmpty()
}
