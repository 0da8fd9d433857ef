/*
 * The events the excerpt list screen reacts to: an initial load for one book, refresh, retry,
 * requesting more items, and choosing a sort.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort

sealed class ExcerptEvent {
    data class Initial(val bookId: Long) : ExcerptEvent()

    object Refresh : ExcerptEvent()

    object Retry : ExcerptEvent()

    object RequestMoreItems : ExcerptEvent()

    data class SelectedSort(val sort: BookExcerptSort) : ExcerptEvent()
}
