/*
 * Adapts a per-author key function to an index-based one by looking up items[index] first.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.domain.model.book.Author

class AuthorItemsKey(
    private val key: (Author) -> Any?,
    private val items: List<Author>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(
        items[index]
    )
}
