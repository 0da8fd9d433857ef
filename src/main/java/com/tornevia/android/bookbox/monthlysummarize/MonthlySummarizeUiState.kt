/*
 * Summary data for one month: heat items keyed by date, three lists of chart entries, completed
 * and in-progress resources, and label/value overview pairs.
 */
package com.tornevia.android.bookbox.monthlysummarize

import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import java.time.LocalDate
import java.time.YearMonth

data class MonthlySummarizeUiState(
    val yearMonth: YearMonth = YearMonth.now(),
    val heatItems: Map<LocalDate, UiHeatItem> = mapOf(),
    val scatterItems: List<UiChartEntry> = listOf(),
    val weekItems: List<UiChartEntry> = listOf(),
    val pieItems: List<UiChartEntry> = listOf(),
    val completed: List<UiResource> = listOf(),
    val reading: List<UiResource> = listOf(),
    val overview: List<Pair<String, String>> = listOf("总时长" to "0", "平均每天" to "0"),
) {
    /**
     * Derived from yearMonth on each read; month value 11 gives "11月".
     */
    val monthDesc: String
        get() = "${yearMonth.month.value}月"

}
