/*
 * Maps each UiBook to its id, for use as an item key function.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.presentation.model.UiBook

internal object BookHomeBookIdKey : (UiBook) -> Any? {
    override fun invoke(book: UiBook): Any? {
        return book.id
    }
}
