/*
 * Immutable state for a book list: a head-loading flag, foot-loading status, the books, and an
 * optional failure wrapped in Event. Defaults describe an idle, empty list.
 */
package com.tornevia.android.bookbox.authorbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class AuthorBooksViewState(
        val headLoading:Boolean = false,
        val footLoading:UiFootLoading = UiFootLoading(),
        val items:List<UiBook> = emptyList(),
        val failure: Event<Throwable>? = null,
)
