/*
 * Pairs a DayPeriod id with a Long minutes total for Moshi.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass
import unnamed.DayPeriod

@JsonClass(generateAdapter = true)
data class PeriodStat(val id: DayPeriod, val minutes: Long)
