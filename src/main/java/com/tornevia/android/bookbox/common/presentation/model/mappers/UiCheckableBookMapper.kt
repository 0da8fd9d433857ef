/*
 * Builds a selectable UiCheckableBook from a domain Book, taking the title from name and the
 * rating and status label from its mark.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.presentation.model.UiCheckableBook
import javax.inject.Inject

class UiCheckableBookMapper @Inject constructor(): UiMapper<Book, UiCheckableBook> {
    /**
     * Every mapped book starts unchecked; CheckableBookCell later writes the checkbox state into
     * checked.
     */
    override fun mapToView(input: Book) = UiCheckableBook(
        id = input.id,
        title = input.name,
        subtitle = input.subtitle,
        avatar = input.avatar,
        rating = input.mark.rating,
        metadata = input.metadata,
        markLabel = input.mark.statusText,
        checked = false,
    )
}
