/*
 * State for the monthly summary poster screen: a title and resource type, the same month, chart,
 * list and overview fields that MonthlySummarizeUiState holds, and an optional snackbar. The view
 * model fills the data fields once and afterwards changes only the snackbar.
 */
package com.tornevia.android.bookbox.monthlysummarize

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate
import java.time.YearMonth

data class MonthlySummarizePosterUiState(
    val title: String = "",
    val resourceType: ResourceType = ResourceType.BOOK,
    val yearMonth: YearMonth = YearMonth.now(),
    val heatItems: Map<LocalDate, UiHeatItem> = mapOf(),
    val scatterItems: List<UiChartEntry> = listOf(),
    val weekItems: List<UiChartEntry> = listOf(),
    val pieItems: List<UiChartEntry> = listOf(),
    val completed: List<UiResource> = listOf(),
    val reading: List<UiResource> = listOf(),
    val overview: List<Pair<String, String>> = listOf("总时长" to "0", "平均每天" to "0"),
    val snackbar: UiSnackbarState? = null
) {
    /**
     * Computed on every read from yearMonth, so month value 3 gives "3月".
     */
    val monthDesc: String
        get() = "${yearMonth.month.value}月"

}
