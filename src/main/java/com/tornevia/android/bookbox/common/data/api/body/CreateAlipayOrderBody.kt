/*
 * Carries a single integer level, sent under the JSON key level.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAlipayOrderBody(
    @Json(name = "level")
    val level: Int
)
