/*
 * Holds one user record read from JSON, including token and VIP expiry strings. Every property is
 * nullable, and the key lifetime fills vipLifetime.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUser(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "token_expiry") val tokenExpiry: String?,
    @Json(name = "vip_expiry") val vipExpiry: String?,
    @Json(name = "lifetime") val vipLifetime: Boolean?,
    @Json(name = "created") val created: String?
)
