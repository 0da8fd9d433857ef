/*
 * Holds one milestone entry decoded from JSON by Moshi, with its genres, tags and per-year records
 * as nested lists.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing key or JSON null yields null; the keys "type" and "tag"
 * map to resourceType and tags.
 */
@JsonClass(generateAdapter = true)
data class ApiMilestoneData(
        @Json(name = "id") val id: Long?,
        @Json(name = "type") val resourceType: Int?,
        @Json(name = "item_type") val itemType: Int?,
        @Json(name = "platform") val platform : String?,
        @Json(name = "country") val country : String?,
        @Json(name = "cover") val cover: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "rating") val rating: Int?,
        @Json(name = "completed_count") val completedCount: Int?,
        @Json(name = "platform_rating") val platformRating : String?,
        @Json(name = "date_at") val dateAt: String?,
        @Json(name = "genre") val genre: List<ApiGenre>?,
        @Json(name = "tag") val tags: List<ApiCommonTag>?,
        @Json(name = "year") val year : List<ApiMilestoneYear>?
)
