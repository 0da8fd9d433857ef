/*
 * Holds the monthly summary's list content. This covers chart entries by day of month, weekday and
 * hour of day, plus a rank chart. It also holds completed and in-progress resources and the
 * overview label/value pairs.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiResource

data class ListUiState(
    val timeOnDayOfMonth: List<UiChartEntry> = emptyList(),
    val timeOnDayOfWeek: List<UiChartEntry> = emptyList(),
    val timeOnHourOfDay: List<UiChartEntry> = emptyList(),
    val rank: List<UiChartEntry> = emptyList(),
    val completed: List<UiResource> = emptyList(),
    val reading: List<UiResource> = emptyList(),
    val overview: List<Pair<String, String>> = listOf(
        "总时长" to "-",
        "平均每天" to "-"
    )
)
