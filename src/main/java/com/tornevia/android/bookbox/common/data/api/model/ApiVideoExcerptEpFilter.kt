package com.tornevia.android.bookbox.common.data.api.model

import unnamed.JsonClass

/**
 * Parsed by ApiVideoExcerptEpFilterJsonAdapter from total_ep and ep.
 */
@JsonClass(generateAdapter = true)
data class ApiVideoExcerptEpFilter(
    val totalEp: Int?,
    val ep: List<ApiEpStatus>?
)
