/*
 * Holds one comparison row with its title plus the base and vip texts; absent keys stay null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVipLevelComparison(
    @Json(name = "title")
    val title: String?,
    @Json(name = "base")
    val base: String?,
    @Json(name = "vip")
    val vip: String?
)
