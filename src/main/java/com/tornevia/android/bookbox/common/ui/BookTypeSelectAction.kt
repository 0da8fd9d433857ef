/*
 * Wraps a book-type callback and one type into a no-argument click action that passes that type
 * on.
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.BookType

internal class BookTypeSelectAction(
    private val onBookTypeChange: (BookType) -> Unit,
    private val type: BookType,
) : () -> Unit {
    override fun invoke() {
        onBookTypeChange(type)
    }
}
