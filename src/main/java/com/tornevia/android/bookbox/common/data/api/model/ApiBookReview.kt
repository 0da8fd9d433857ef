/*
 * Holds one book review parsed from JSON; every field is nullable and stays null when its key is
 * missing.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookReview(
    val id: Long?,
    val uid: Long?,
    val bookId: Long?,
    val bookTitle: String?,
    val bookAvatar: String?,
    val title: String?,
    val content: String?,
    val intro: String?,
    val created: String?,
)
