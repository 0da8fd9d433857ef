/*
 * Links one book to a booklist; review and created come from "main_"-prefixed JSON keys.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBooklistBook(
    val book: ApiBook?,
    val mainId: Long?,
    val listId: Long?,
    val review: String?,
    val created: String?,
)
