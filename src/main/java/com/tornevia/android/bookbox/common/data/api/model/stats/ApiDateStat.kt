/*
 * Pairs a date string with a minute count and a list of cover strings, none of them nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDateStat(
    val date: String,
    val minutes: Long,
    val covers: List<String>,
)
