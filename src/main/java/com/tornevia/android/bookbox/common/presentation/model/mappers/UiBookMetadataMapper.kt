/*
 * Flattens a BookWithDetails into UiBookMetadata for display, joining the author list into one
 * string and copying every other metadata field across unchanged.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.detail.BookWithDetails
import com.tornevia.android.bookbox.common.presentation.model.UiBookMetadata
import javax.inject.Inject

class UiBookMetadataMapper @Inject constructor(): UiMapper<BookWithDetails, UiBookMetadata> {
    /**
     * Authors are joined by name with a slash, so authors named A and B give "A/B"; an empty
     * author list gives an empty string.
     */
    override fun mapToView(input: BookWithDetails): UiBookMetadata {
        return UiBookMetadata(
            author = input.author.joinToString("/") { it.name },
            subtitle = input.subtitle,
            chapter = input.chapter,
            originalName = input.originalName,
            alias = input.alias,
            presenter = input.presenter,
            publisher = input.publisher,
            publishTime = input.publishTime,
            pages = input.pages,
            paperback = input.paperback,
            price = input.price,
            series = input.series,
            isbn = input.isbn,
            translator = input.translator
        )
    }
}
