package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

/**
 * This annotation requests a generated adapter. Both strings are required.
 */
@JsonClass(generateAdapter = true)
data class ParseLinkBody(
    val link: String,
    val dom: String
)
