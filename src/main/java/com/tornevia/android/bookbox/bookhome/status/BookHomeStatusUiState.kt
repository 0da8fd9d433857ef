/*
 * Immutable state for one status list of books, WATCHING by default; the flag and count text below
 * are recomputed from it on every read.
 */
package com.tornevia.android.bookbox.bookhome.status

import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Rating
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class BookHomeStatusUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiBook> = listOf(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val filter: BookFilter = BookFilter(
        rating = Rating.all,
        sort = Sort.MARKED_DESC,
        status = Status.WATCHING
    ),
    val checkedIds: List<Long> = listOf(),
    val recentBook: List<UiBook> = listOf(),
) {
    /**
     * True when any filter field differs from its default: a type, a positive genreId, a non-blank
     * country or tag, a rating set sized unlike Rating.all, or a sort other than MARKED_DESC;
     * status is ignored.
     */
    val isFilter
        get() = filter.type != null
                || filter.genreId > 0L
                || filter.country.isNotBlank()
                || filter.tag.isNotBlank()
                || filter.rating.size != Rating.all.size
                || filter.sort != Sort.MARKED_DESC

    /**
     * For example, totals = 12 gives "12本".
     */
    val countDesc
        get() = "${totals}本"
}
