/*
 * Intents sent from the tag-books screen: start with a tag, load the next page, retry, refresh, or
 * change the status filter or sort order.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status

sealed class TagBooksEvent {
    data class DoInitial(val tag: String): TagBooksEvent()
    object RequestMoreBooks: TagBooksEvent()
    object Retry: TagBooksEvent()
    object Refresh: TagBooksEvent()
    data class SelectedStatus(val status: Status): TagBooksEvent()
    data class SelectedSort(val sort: Sort): TagBooksEvent()
}
