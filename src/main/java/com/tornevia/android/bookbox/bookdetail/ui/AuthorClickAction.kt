/*
 * Binds an author to a callback, giving list items a no-argument click handler.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.domain.model.book.Author

internal class AuthorClickAction(
    private val onClick: (Author) -> Unit,
    private val author: Author
): () -> Unit {
    override fun invoke() = onClick(author)
}
