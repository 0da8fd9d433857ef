/*
 * Holds one VIP tier from the API; every field is nullable, so a tier missing any key still
 * parses.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVipLevel(
    @Json(name = "type")
    val type: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "original_price")
    val originalPrice: String?
)
