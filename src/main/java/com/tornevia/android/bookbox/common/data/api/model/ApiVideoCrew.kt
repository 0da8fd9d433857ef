/*
 * Nullable fields of one crew entry attached to a video, with an optional nested review.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoCrew(
    val id: Long?,
    @Json(name = "crossref_id")
    val crossrefId: Long?,
    val name: String?,
    val avatar: String?,
    val intro: String?,
    @Json(name = "works_count")
    val worksCount: Int?,
    @Json(name = "official_url")
    val officialUrl: String?,
    val type: Int?,
    @Json(name = "type_desc")
    val typeDesc: String?,
    val role: String?,
    val sort: Int?,
    val review: ApiCelebrityReview?
)
