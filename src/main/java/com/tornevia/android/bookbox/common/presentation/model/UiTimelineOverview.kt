/*
 * Carries one date's timeline totals; every count and the duration default to zero, and only date
 * must be given.
 */
package com.tornevia.android.bookbox.common.presentation.model

import java.time.LocalDate

data class UiTimelineOverview(
    val watchingCount: Int = 0,
    val completedCount: Int = 0,
    val excerptCount: Int = 0,
    val reviewCount: Int = 0,
    val timeDuration: Long = 0,
    val date: LocalDate
)
