/*
 * Converts a domain BookReview into UiBookReview, copying its text fields and turning the creation
 * time into a date string.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.presentation.model.UiBookReview
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiBookReviewMapper @Inject constructor(): UiMapper<BookReview, UiBookReview> {
    /**
     * Dates render as year-month-day in the device's zone, for example 2023-04-05.
     */
    override fun mapToView(input: BookReview): UiBookReview {
        // The formatter is built on every call, so the system zone is read each time and a change
        // to the device zone shows in the next mapped review.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
        return UiBookReview(
            id = input.id,
            title = input.title,
            intro = input.intro,
            content = input.content,
            created = formatter.format(input.created)
        )
    }
}
