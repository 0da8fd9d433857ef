/*
 * Pairs a nullable ApiWatchingTime record with a nullable ApiVideoMark mark.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWatchingTimeOperationResponse(
    val record: ApiWatchingTime?,
    val mark: ApiVideoMark?
)
