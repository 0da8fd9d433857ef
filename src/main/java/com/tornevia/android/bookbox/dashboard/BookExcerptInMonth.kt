/*
 * Predicate that accepts a book excerpt only when its creation time, as a local date, falls in the
 * given year and month.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.utils.toLocalDate
import java.time.YearMonth

internal class BookExcerptInMonth(
    private val yearMonth: YearMonth,
): (BookExcerpt) -> Boolean {
    override fun invoke(excerpt: BookExcerpt): Boolean =
        YearMonth.from(excerpt.created.toLocalDate()) == yearMonth
}
