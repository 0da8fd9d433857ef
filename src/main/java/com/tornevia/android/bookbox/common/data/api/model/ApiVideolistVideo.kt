/*
 * Pairs a nullable ApiVideo with two ids, a review and a creation string, all nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideolistVideo(
    val video: ApiVideo?,
    val mainId: Long?,
    val listId: Long?,
    val review: String?,
    val created: String?
)
