/*
 * JSON body holding a review string together with an id and a list_id.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionReviewBody(
    @Json(name = "list_id") val listId: Long,
    val id: Long,
    val review: String
)
