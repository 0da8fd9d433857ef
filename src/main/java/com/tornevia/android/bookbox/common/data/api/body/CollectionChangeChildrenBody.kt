/*
 * JSON body pairing an id with a string of child ids sent as children_ids.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionChangeChildrenBody(
    val id: Long,
    @Json(name = "children_ids") val childIds: String,
)
