/*
 * Groups a series with its list of videos; either may be null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoSeriesDetail(
    val series: ApiVideoSeries?,
    val items: List<ApiVideo>?
)
