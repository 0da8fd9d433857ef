package com.tornevia.android.bookbox.common.domain.model

/**
 * A named outside link of a book or video (source page, store page...).
 */
data class Link(
    val name: String,
    val url: String
)
