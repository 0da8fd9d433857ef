/*
 * Author record with identifiers, profile text, a works count, role and sort values, and an
 * optional nested ApiCelebrityReview; every field is nullable, so any JSON key may be absent.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAuthor(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "crossref_id")
    val crossrefId: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "intro")
    val intro: String?,
    @Json(name = "works_count")
    val worksCount: Int?,
    @Json(name = "official_url")
    val officialUrl: String?,
    @Json(name = "role")
    val role: String?,
    @Json(name = "sort")
    val sort: Int?,
    @Json(name = "review")
    val review: ApiCelebrityReview?,
)
