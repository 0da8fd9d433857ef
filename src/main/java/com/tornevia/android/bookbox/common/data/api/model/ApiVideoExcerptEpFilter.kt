/*
 * Per-episode statuses plus total_ep count, parsed by ApiVideoExcerptEpFilterJsonAdapter.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoExcerptEpFilter(
    val totalEp: Int?,
    val ep: List<ApiEpStatus>?
)
