/*
 * Converts a domain BookMark into UiBookMark, copying every field but remapping a NORMAL status to
 * WATCHING, so the view never receives NORMAL.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.presentation.model.UiBookMark
import javax.inject.Inject

class UiBookMarkMapper @Inject constructor(): UiMapper<BookMark, UiBookMark> {
    /**
     * Every other status passes through unchanged; only NORMAL is rewritten.
     */
    override fun mapToView(input: BookMark) = UiBookMark(
        bookId = input.bookId,
        status = if (input.status == Status.NORMAL) Status.WATCHING else input.status,
        rating = input.rating,
        comment = input.comment,
        progress = input.progress,
        tags = input.tags
    )
}
