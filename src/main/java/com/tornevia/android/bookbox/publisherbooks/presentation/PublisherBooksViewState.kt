/*
 * Holds the list state of a publisher's books: head and foot loading flags, the shown UiBook
 * items, and any failure wrapped in Event, null when none.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class PublisherBooksViewState(
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiBook> = listOf(),
    val failure: Event<Throwable>? = null
)
