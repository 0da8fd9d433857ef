/*
 * Request body carrying a review's id, title and content.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewBody(val id: Long, val title: String, val content: String)
