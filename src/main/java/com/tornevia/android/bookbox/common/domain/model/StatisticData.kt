/*
 * Groups statistic items with the tag and genre lists that go with them.
 */
package com.tornevia.android.bookbox.common.domain.model

data class StatisticData(
    val items: List<StatisticDataItem>,
    val tag: List<CommonTag>,
    val genre: List<Genre>
)
