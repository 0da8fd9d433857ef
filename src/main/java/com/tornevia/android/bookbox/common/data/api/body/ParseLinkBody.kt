package com.tornevia.android.bookbox.common.data.api.body

import unnamed.kc5

/**
 * This annotation requests a generated adapter. Both strings are required.
 */
@kc5(generateAdapter = true)
data class ParseLinkBody(
    val link: String,
    val dom: String
)
