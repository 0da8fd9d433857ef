/*
 * An immutable snapshot of the publisher screen. Its defaults describe the first load: head
 * spinner on, zero totals, no items and no failure.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.publisher

import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class PublisherListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val items: List<BookPublisher> = emptyList(),
    val failure: Event<Throwable>? = null,
)
