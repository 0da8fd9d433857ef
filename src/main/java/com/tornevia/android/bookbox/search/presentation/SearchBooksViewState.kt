/*
 * Holds what the search screen draws: the header and footer loading flags, the books shown, and an
 * optional failure event; the defaults describe an idle, empty screen.
 */
package com.tornevia.android.bookbox.search.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class SearchBooksViewState(
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiBook> = listOf(),
    val failure: Event<Throwable>? = null,
)
