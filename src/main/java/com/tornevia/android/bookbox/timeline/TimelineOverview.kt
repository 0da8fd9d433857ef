/*
 * Immutable timeline summary: an optional selected entity type, entity types paired with strings,
 * and total and daily Long-Int duration pairs, zero by default.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType

data class TimelineOverview(
    val selectedEntityType: UiTimelineEntityType? = null,
    val items: List<Pair<UiTimelineEntityType, String>> = listOf(),
    val totalDuration: Pair<Long, Int> = 0L to 0,
    val dailyDuration: Pair<Long, Int> = 0L to 0,
)
