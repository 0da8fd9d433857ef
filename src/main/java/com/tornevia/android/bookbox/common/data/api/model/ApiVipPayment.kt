/*
 * Bundles the VIP tier list with the comparison rows; either list may be absent and then stays
 * null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVipPayment(
    @Json(name = "level")
    val level: List<ApiVipLevel>?,
    @Json(name = "comparison")
    val comparison: List<ApiVipLevelComparison>?
)
