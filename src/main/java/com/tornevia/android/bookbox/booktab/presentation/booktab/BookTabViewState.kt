/*
 * Selected tab position, starting at 0, the book list page.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab

data class BookTabViewState(
    val tab: Int = 0
)
