/*
 * Adapts a per-author content-type function into one that takes an index, by looking up the author
 * at that index.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.Author

private class AuthorItemContentType(
    private val contentType: (Author) -> Any?,
    private val items: List<Author>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
