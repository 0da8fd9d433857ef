/*
 * Holds one immutable snapshot of the search-book list screen: head and foot loading flags, the
 * total count, the loaded books and an optional failure wrapped in an Event.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceBook

data class SearchBookListState(
        val listHeadLoading: Boolean = false,
        val listFootLoading: UiFootLoading = UiFootLoading(false, false, true),
        val totals: Int = 0,
        val books: List<UiSourceBook> = emptyList(),
        val failure: Event<Throwable>? = null,
)
