/*
 * Holds the book home screen's display state as an immutable data class whose defaults start with
 * nothing loaded and zero counts, and reports whether the current filter departs from its neutral
 * values.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class BookHomeUiState(
    val showTimer: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiBook> = listOf(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val filter: BookFilter = BookFilter(sort = Sort.MARKED_DESC, status = Status.WATCHING),
    val checkedIds: Set<Long> = setOf(),
    val recentBook: List<UiBook> = listOf(),
    val hideRecent: Boolean = false,
    val completedPercent: Int = 0,
    val completedCount: String = "0",
    val totalCount: String = "0",
) {
    /**
     * Returns true as soon as any field leaves its neutral value: minRating 0 with maxRating 50
     * means no rating filter, while maxRating 40 gives true. Status is not among the checks, so
     * changing only the status still returns false.
     */
    fun isFilter(): Boolean {
        return filter.type != null
                || filter.genreId > 0
                || filter.country.isNotBlank()
                || filter.tag.isNotBlank()
                || filter.minRating > 0
                || filter.maxRating < 50
                || filter.sort != Sort.MARKED_DESC
                || filter.publishYear > 0
                || filter.monthRange > 0
                || filter.publisher.isNotBlank()
                || filter.author.isNotBlank()
    }
}
