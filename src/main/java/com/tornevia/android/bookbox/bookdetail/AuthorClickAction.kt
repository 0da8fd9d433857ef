/*
 * Binds one author to a click callback so it can run as a no-argument action.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.Author

private class AuthorClickAction(
    private val onClick: (Author) -> Unit,
    private val author: Author
) : () -> Unit {
    override fun invoke() = onClick(author)
}
