/*
 * Wraps the book shown on screen, which is null until one is set.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.bookdetail.presentation.book.UiBookDetail

data class BookDetailBookState(
    val book: UiBookDetail? = null
)
