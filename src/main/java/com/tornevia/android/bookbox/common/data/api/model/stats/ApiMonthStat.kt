/*
 * Pairs a required month number with an optional count of minutes.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMonthStat(
        val month: Int,
        val minutes: Int?,
)
