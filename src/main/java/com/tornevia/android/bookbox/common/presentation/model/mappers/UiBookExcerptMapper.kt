/*
 * Turns a BookExcerpt into its display model. It shortens the excerpt and the review into
 * summaries, builds a page label and formats the creation time. The owning book's id, title and
 * avatar are exposed as the resource fields.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.common.utils.toLocalDateTime

import java.time.format.DateTimeFormatter

import javax.inject.Inject

class UiBookExcerptMapper @Inject constructor() {
    /**
     * needExpand is passed with a length of 50 to both summary calls. A page of 0 or less gives an
     * empty label, while 12 gives "p.12". The time uses the pattern yyyy/MM/dd HH:mm.
     */
    fun mapToView(input: BookExcerpt, needExpand: Boolean = false): UiBookExcerpt {
        return UiBookExcerpt(
            id = input.id,
            excerpt = input.excerpt,
            excerptSummary = Utils.makeContentSummary(input.excerpt, 50,needExpand),
            review = input.review,
            reviewSummary = Utils.makeContentSummary(input.review, 50,needExpand),
            page = if (input.page > 0) "p.${input.page}" else "",
            chapter = input.chapter,
            time = input.created.toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")),
            resourceId = input.bookId,
            resourceTitle = input.bookTitle,
            resourceAvatar = input.bookAvatar
        )
    }
}
