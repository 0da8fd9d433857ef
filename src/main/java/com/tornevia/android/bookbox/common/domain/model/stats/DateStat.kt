/*
 * Holds one calendar date with a Long minute count and a list of cover strings.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import java.time.LocalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateStat(
    val date: LocalDate,
    val minutes: Long,
    val covers: List<String>
)
