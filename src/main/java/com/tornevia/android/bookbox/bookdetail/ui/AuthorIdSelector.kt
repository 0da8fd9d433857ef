/*
 * Maps an author to its id, usable as a list key.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.domain.model.book.Author

internal object AuthorIdSelector: (Author) -> Any? {
    override fun invoke(author: Author) = author.id
}
