/*
 * Groups one date's timeline entries under a single type.
 */
package com.tornevia.android.bookbox.common.presentation.model

import java.time.LocalDate

data class UiTimelineCell(
    val date: LocalDate,
    val type: UiTimelineEntityType,
    val showDate: Boolean,
    val children: List<UiTimelineEntity>
){
    /**
     * Month number and day of month as display strings, built once on first read.
     */
    val monthAndDay by lazy{ Pair("${date.month.value}月", "${date.dayOfMonth}") }
}
