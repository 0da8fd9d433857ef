/*
 * Converts a Booklist into a UiBooklist by prefixing the book count to make the subtitle and
 * splitting the comma-joined avatar string into a list.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.model.UiBooklist

import javax.inject.Inject

class UiBooklistMapper @Inject constructor() : UiMapper<Booklist, UiBooklist> {
    /**
     * Avatars are sorted after splitting, so "b,a" yields ["a", "b"] whatever the stored order.
     */
    override fun mapToView(input: Booklist): UiBooklist {
        return UiBooklist(
            id = input.id,
            title = input.title,
            subtitle = "共 ${input.bookCount}",
            avatar = input.avatar.split(",").sorted(),
            isPublic = input.public)
    }

}
