/*
 * Holds a review's id, type, rating and text, all required in JSON.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CelebrityReviewBody(
    val id: Long,
    val type: Int,
    val rating: Int,
    val review: String
)
