/*
 * Holds the shelf header name and subtitle, both empty by default.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

data class UiBookshelfHeader(
    val name: String = "",
    val subtitle: String = "",
)
