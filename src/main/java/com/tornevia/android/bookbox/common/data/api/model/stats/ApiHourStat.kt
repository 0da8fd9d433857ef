/*
 * Holds a required hour number with its required minute count.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHourStat(
    val hour: Int,
    val minutes: Int,
)
