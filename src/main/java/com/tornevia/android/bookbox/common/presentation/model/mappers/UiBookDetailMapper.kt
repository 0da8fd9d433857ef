/*
 * Builds the book detail screen model from a BookWithDetails by combining the book's own fields,
 * the user's optional mark, its tags and its genre. Whether a mark exists drives several defaults:
 * with no mark, progress and rating are zero, and the comment, status line and tags are empty.
 * Counts become display strings. An empty source name or publish time gets a fixed fallback.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.presentation.model.UiBookDetail

import javax.inject.Inject

class UiBookDetailMapper @Inject constructor() : UiMapper<BookWithDetails, UiBookDetail> {
    override fun mapToView(input: BookWithDetails): UiBookDetail {
        val mark = input.mark
        // Progress is a whole percentage. For example, 45 becomes the label "45%" and the bar
        // fraction 0.45. With no mark, the label is "0%" and the bar is 0.0.
        val progressValue = mark?.progressValue ?: 0
        val hasMark = mark!=null
        val statusTimeText = if (mark == null) {
            ""
        } else {
            mark.getStatusAndTime()
        }
        val statusAndProgress = if (mark == null) {
            ""
        } else {
            // Only a mark whose status is neither WANT_TO nor COMPLETED, and whose progress
            // description is not blank, gets that description appended, giving "statusTime ·
            // desc". Every other mark shows just the status and time.
            if(mark.status == Status.WANT_TO || mark.status == Status.COMPLETED || mark.progressDesc.isBlank())
                statusTimeText
            else {
                "${statusTimeText} · ${mark.progressDesc}"
            }
        }

        return UiBookDetail(
            avatar = input.book.avatar,
            title = input.book.title,
            subtitle = input.book.subtitle,
            sourceName = input.book.sourceName.ifEmpty { "暂无" },
            sourceUrl = input.book.sourceUrl,
            publisher = input.book.publisher,
            releasing = if (input.book.isReleasing) "连载中" else "",
            chapterCount = input.book.chapters.size.toString(),
            pageCount = input.book.pages.toString(),
            typeName = input.book.type.getDisplayName(),
            platformRatingLabel = input.book.platformRating.name,
            platformRatingValue = input.book.platformRating.rating,
            publishTime = input.book.publishTime.ifEmpty { "-" },
            series = input.book.series,
            rating = input.mark?.validRating ?: 0.0F,
            progressLabel = "$progressValue%",
            progressValue = progressValue.toFloat().div(100),
            comment = mark?.review ?: "",
            statusAndTime = statusAndProgress,
            // Tags are only shown for books the user has marked
            tags = if (hasMark) input.tag.map { it.name } else emptyList(),
            desc = input.book.desc,
            links = input.book.links,
            genre = input.genre
        )
    }
}
