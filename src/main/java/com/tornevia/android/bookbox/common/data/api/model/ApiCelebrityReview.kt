/*
 * Holds a review: Long ids, an Int rating, and review, created and modify strings, all nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCelebrityReview (
    val id: Long?,
    val celebrityId: Long?,
    val rating: Int?,
    val review: String?,
    val created: String?,
    val modify: String?,
)
