/*
 * Request body with a feedback title and content, serialized by a Moshi-generated adapter.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackBody(
    val title: String,
    val content: String
)
