/*
 * Adapts a per-author content-type function to an index-based one by looking up items[index]
 * first.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.domain.model.book.Author

class AuthorItemsContentType(
    private val contentType: (Author) -> Any?,
    private val items: List<Author>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(
        items[index]
    )
}
