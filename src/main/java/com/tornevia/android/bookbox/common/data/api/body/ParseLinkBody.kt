package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation requests a generated adapter. Both fields are required: the link, and the
 * caller's lists the parsed item joins.
 */
@JsonClass(generateAdapter = true)
data class ParseLinkBody(
    val link: String,
    @Json(name = "collection_ids") val collectionIds: List<Long>
)
