/*
 * Maps a domain Bookshelf to UiBookshelf, copying id, title and book count unchanged.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelf
import javax.inject.Inject

class UiBookShelfMapper @Inject constructor() : UiMapper<Bookshelf, UiBookshelf> {

    /**
     * The avatar string is split on commas, so "a,b" yields two list entries.
     */
    override fun mapToView(input: Bookshelf) = UiBookshelf(
        id = input.id,
        title = input.title,
        bookCount = input.bookCount,
        avatar = input.avatar.split(",")
    )
}
