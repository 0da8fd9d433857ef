/*
 * Maps a domain BookshelfWithBook to its UI counterpart by copying id, title and contain
 * unchanged; it holds no state, so one injected instance serves every call.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.BookshelfWithBook
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelfWithBook
import javax.inject.Inject

class UiBookshelfWithBookMapper @Inject constructor() :UiMapper<BookshelfWithBook, UiBookshelfWithBook>{

    override fun mapToView(input: BookshelfWithBook) = UiBookshelfWithBook(
        id = input.id,
        title = input.title,
        contain = input.contain
    )
}
