/*
 * Moshi model pairing a required totals count with an optional tag list.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTagStatResponse(
    val totals: Int,
    val tags: List<ApiTagStat>?
)
