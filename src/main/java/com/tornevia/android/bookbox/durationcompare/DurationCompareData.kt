/*
 * Bundles the year-or-month mode, the chosen month and the statistic items the comparison dialog
 * starts from.
 */
package com.tornevia.android.bookbox.durationcompare

import com.tornevia.android.bookbox.common.domain.model.StatisticDataItem

import java.time.YearMonth

data class DurationCompareData(
    val isYearMode: Boolean,
    val yearMonth: YearMonth,
    val items: List<StatisticDataItem>
)
