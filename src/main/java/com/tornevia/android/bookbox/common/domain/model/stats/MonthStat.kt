/*
 * Pairs an integer month with its minutes; Moshi maps it to JSON.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthStat (
    val month: Int,
    val minutes: Int,
)
