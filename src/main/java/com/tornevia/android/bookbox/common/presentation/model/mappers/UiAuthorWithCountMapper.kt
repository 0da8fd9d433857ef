/*
 * Copies an author's name and count from the domain AuthorWithCount into the UiAuthorWithCount
 * that list cells display, changing neither value.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.AuthorWithCount
import com.tornevia.android.bookbox.common.presentation.model.UiAuthorWithCount
import javax.inject.Inject

class UiAuthorWithCountMapper @Inject constructor(): UiMapper<AuthorWithCount, UiAuthorWithCount> {
    override fun mapToView(input: AuthorWithCount) = UiAuthorWithCount(
        name = input.name,
        count = input.count
    )
}
