/*
 * Maps an Author to its name, as a function object of type (Author) -> CharSequence.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Author

private object AuthorNameSelector : Function1<Author, CharSequence> {
    override fun invoke(it: Author): CharSequence {
        return it.name
    }
}
