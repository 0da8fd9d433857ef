package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an absent or null key gives null rather than a parse error.
 */
@JsonClass(generateAdapter = true)
data class ApiSupportSite(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "search_url") val searchUrl: String?,
    @Json(name = "search_url_params") val searchUrlParams: String?,
    @Json(name = "parse_type") val parseType: Int?,
    @Json(name = "search_type") val searchType: Int?,
    @Json(name = "pc_mode") val pcMode: Boolean?,
    @Json(name = "keywords") val keywords: String?,
    @Json(name = "idx") val idx: Int?
)
