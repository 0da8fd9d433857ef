/*
 * Per-date record with a duration, a completion count and a list of status integers, all nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDurationStat(
    val date: String?,
    val duration: Long?,
    val completedCount: Int?,
    val status: List<Int>?
)
