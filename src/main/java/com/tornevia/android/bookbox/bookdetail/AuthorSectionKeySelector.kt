/*
 * Key selector that maps each author to its id.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.Author

private object AuthorSectionKeySelector : (Author) -> Any {
    override fun invoke(author: Author): Any = author.id
}
