/*
 * Outcome of parsing a book link: a new item, the conflicting items and an inserted item, all
 * optional.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiParseBookLinkResult(
    val newItem: ApiBook?,
    val conflictItems: List<ApiBook>?,
    val insertItem: ApiBook?,
)
