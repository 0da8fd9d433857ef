/*
 * Turns a per-author key function into a key lookup by index over a fixed author list.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.Author

private class AuthorItemKey(
    private val key: ((Author) -> Any),
    private val items: List<Author>
): (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
