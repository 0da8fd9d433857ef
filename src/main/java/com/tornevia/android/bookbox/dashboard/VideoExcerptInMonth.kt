/*
 * Predicate that accepts a video excerpt only when its creation time, as a local date, falls in
 * the given year and month.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.utils.toLocalDate
import java.time.YearMonth

internal class VideoExcerptInMonth(
    private val yearMonth: YearMonth,
): (VideoExcerpt) -> Boolean {
    override fun invoke(excerpt: VideoExcerpt): Boolean =
        YearMonth.from(excerpt.created.toLocalDate()) == yearMonth
}
