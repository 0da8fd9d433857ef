/*
 * Turns an Author into the text shown for it, taking its name unchanged.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.Author

internal object AuthorNameSelector : (Author) -> CharSequence {
    override fun invoke(author: Author): CharSequence = author.name
}
