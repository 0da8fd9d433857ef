/*
 * Pairs one LocalDate with a Long duration as an immutable value.
 */
package com.tornevia.android.bookbox.common.domain.model.yearstatistics

import java.time.LocalDate

data class YearStatisticsDateItem(
    val date: LocalDate,
    val duration: Long
)
