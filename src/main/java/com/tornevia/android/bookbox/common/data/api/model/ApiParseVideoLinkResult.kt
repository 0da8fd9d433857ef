/*
 * Outcome of parsing a video link: a new item, the conflicting items and an inserted item, all
 * optional.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiParseVideoLinkResult(
    val newItem: ApiVideo?,
    val conflictItems: List<ApiVideo>?,
    val insertItem: ApiVideo?,
)
