package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.BookType

/**
 * Grid key for a book type; the "type_" prefix keeps it apart from sort keys.
 */
private object TypeKey : (BookType) -> Any {
    override fun invoke(type: BookType): Any {
        return "type_${type}"
    }
}
