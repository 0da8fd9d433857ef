/*
 * Holds an optional ep number and an optional excerpt count.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEpStatus(
    val ep: Int?,
    val excerptCount: Int?
)
