/*
 * Converts a domain Author into the display UiAuthor, copying id, name and avatar unchanged and
 * substituting fixed placeholder text when the intro or role is blank.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor

import javax.inject.Inject

class UiAuthorMapper @Inject constructor() : UiMapper<Author, UiAuthor> {
    override fun mapToView(input: Author): UiAuthor {
        return UiAuthor(
            id = input.id,
            name = input.name,
            intro = input.intro.ifBlank { "暂无简介" },
            avatar = input.avatar,
            role = input.role.ifBlank { "作者" }
        )
    }
}
