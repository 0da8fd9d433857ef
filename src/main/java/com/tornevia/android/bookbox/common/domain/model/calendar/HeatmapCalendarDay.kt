/*
 * Pairs one calendar date with the heatmap level assigned to that day.
 */
package com.tornevia.android.bookbox.common.domain.model.calendar

import java.time.LocalDate

data class HeatmapCalendarDay(
    val date: LocalDate,
    val level: HeatmapLevel
)
