/*
 * Pairs one series with its video list, and the JSON key videos fills the items property.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSeriesDetail(
    @Json(name = "series") val series: ApiSeries?,
    @Json(name = "videos") val items: List<ApiVideo>?
)
