/*
 * Bundles what one monthly timeline poster shows: the resource type, the month, the entries
 * grouped by calendar date, the overview pairs of entry type and text, and two duration pairs.
 */
package com.tornevia.android.bookbox.timelineposter

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import java.time.LocalDate
import java.time.YearMonth

data class TimelinePosterData(
    val resourceType: ResourceType,
    val yearMonth: YearMonth,
    val calendarItems: Map<LocalDate, List<UiTimelineEntity>>,
    val overviewItems: List<Pair<UiTimelineEntityType, String>>,
    val totalDuration: Pair<Long, Int>,
    val dailyDuration: Pair<Long, Int>
)
