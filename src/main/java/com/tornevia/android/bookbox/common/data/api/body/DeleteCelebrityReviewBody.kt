/*
 * Holds an id and an integer type, and Moshi serializes it through @JsonClass.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCelebrityReviewBody(
    val id: Long,
    val type: Int,
)
