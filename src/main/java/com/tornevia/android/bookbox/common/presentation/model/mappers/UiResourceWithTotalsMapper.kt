/*
 * Builds display rows for books and videos in a totals list. Each method joins chosen metadata
 * pieces with "/" into one caption. It formats totals either as a count with the "次" suffix, or,
 * when the list is not a completed type, by passing the value as minutes to
 * Utils.coverMinuteToString. The class holds no state, so the two methods can be called in any
 * order.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.BookWithTotals
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithTotals
import com.tornevia.android.bookbox.common.presentation.model.UiResourceWithTotals
import com.tornevia.android.bookbox.common.utils.Utils
import javax.inject.Inject

class UiResourceWithTotalsMapper @Inject constructor() {

    /**
     * Authors come first, joined with spaces, and an empty author list adds nothing. The publisher
     * is always added, even when blank. The publish time gets the "出版" suffix only when it is not
     * blank. Example: authors [A, B], publisher P and publishTime 2020 give "A B/P/2020出版".
     */
    fun mapToBookView(input: BookWithTotals, isCompletedType: Boolean): UiResourceWithTotals {
        val info = mutableListOf<String>().also {
            if (input.authorsName.isEmpty()) {
                // Do nothing
            } else {
                val authors = input.authorsName.joinToString(separator = " ")
                it.add(authors)
            }
            it.add(input.publisher)
            if (input.publishTime.isNotBlank())
                it.add("${input.publishTime}出版")
        }.joinToString(separator = "/")

        // isCompletedType picks the unit: true turns totals 3 into "3次", while false sends the
        // totals as a Long to Utils.coverMinuteToString.
        return UiResourceWithTotals(
            id = input.id,
            avatar = input.avatar,
            title = input.title,
            caption = info,
            subtitle = input.subtitle,
            totals = if (isCompletedType) "${input.totals}次"
            else Utils.coverMinuteToString(input.totals.toLong())
        )
    }

    fun mapToVideoView(input: VideoWithTotals, isCompletedType: Boolean): UiResourceWithTotals {
        val info = mutableListOf<String>().also {
            if (input.publishTime.isNotBlank()) {
                // Only the first four characters of the publish time are kept, so "2019-05-01"
                // becomes "2019"; shorter values pass through unchanged.
                if (input.publishTime.length <= 4) {
                    it.add(input.publishTime)
                } else it.add(input.publishTime.slice(0..3))
            }
            if (input.country.isNotBlank()) {
                // Commas in the country become spaces, so "US,UK" shows as "US UK".
                it.add(input.country.replace(",", " "))
            }
            // Only the first three directors are kept. A blank result is skipped, so no empty
            // segment or doubled "/" appears; the cast below follows the same rule.
            val directors = input.director.filterIndexed { index, _ -> index < 3 }
                .joinToString(separator = " ")
            if (directors.isNotBlank()) {
                it.add(directors)
            }
            val cast = input.cast.filterIndexed { index, _ -> index < 3 }
                .joinToString(separator = " ")
            if (cast.isNotBlank()) {
                it.add(cast)
            }
        }.joinToString(separator = "/")

        // Videos always get an empty subtitle.
        return UiResourceWithTotals(
            id = input.id,
            avatar = input.avatar,
            title = input.title,
            caption = info,
            subtitle = "",
            totals = if (isCompletedType) "${input.totals}次"
            else Utils.coverMinuteToString(input.totals.toLong())
        )
    }

}
