/*
 * Pairs an optional reading time record with an optional book mark.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReadingTimeOperationResponse(
    val record: ApiReadingTime?,
    val mark: ApiBookMark?,
)
