/*
 * Holds the immutable state for a duration comparison screen: chart model producers for week, day,
 * hour, month and monthly-average charts, plus a title, a month range, a total pair and a
 * threshold. Each default builds its own producer instance.
 */
package com.tornevia.android.bookbox.durationcompare

import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import java.time.Month

/**
 * Updates should go through copy(), which reuses existing producers unless they are replaced, so
 * charts bound to a producer keep the same object across state changes.
 */
data class DurationCompareUiState(
    val barTitle: String = "时长统计",
    val maxMonth: Month = Month.DECEMBER,
    val currentMonth: List<Month> = emptyList(),
    val weekModelProducer: CartesianChartModelProducer = CartesianChartModelProducer.build(),
    val dayModelProducer: CartesianChartModelProducer = CartesianChartModelProducer.build(),
    val hourModelProducer: CartesianChartModelProducer = CartesianChartModelProducer.build(),
    val monthTotalDuration : Pair<String, String> = "" to "",
    val monthAverageModelProducer : CartesianChartModelProducer = CartesianChartModelProducer.build(),
    val monthModelProducer: CartesianChartModelProducer = CartesianChartModelProducer.build(),
    val monthThresholdValue: Float = 0f,
)
