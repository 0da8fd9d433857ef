/*
 * Immutable name and count pair, with data class equality comparing both fields.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class TagWithCount(
    val name: String,
    val count: Int,
)
