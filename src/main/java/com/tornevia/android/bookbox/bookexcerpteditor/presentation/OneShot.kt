/*
 * Form text for quote, review and page; a blank page means no page.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation

data class OneShot(
    val quote: String = "",
    val review: String = "",
    val page: String = "",
)
