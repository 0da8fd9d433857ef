/*
 * Pairs a year with a Long count of minutes for JSON.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearStat(
    val year: Int,
    val minutes: Long
)
