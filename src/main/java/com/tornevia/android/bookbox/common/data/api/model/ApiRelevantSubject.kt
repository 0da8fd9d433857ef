/*
 * Models one JSON record linking a parent item to a child item, each identified by an id and an
 * Int type code, plus the child's title, avatar and caption, a relevant string and a creation
 * string, all nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRelevantSubject(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "parent_id")
    val parentId: Long?,
    @Json(name = "parent_type")
    val parentType: Int?,
    @Json(name = "child_id")
    val childId: Long?,
    @Json(name = "child_type")
    val childType: Int?,
    @Json(name = "child_title")
    val childTitle: String?,
    @Json(name = "child_avatar")
    val childAvatar: String?,
    @Json(name = "child_caption")
    val childCaption: String?,
    @Json(name = "relevant")
    val relevant: String?,
    @Json(name = "created")
    val created: String?
)
