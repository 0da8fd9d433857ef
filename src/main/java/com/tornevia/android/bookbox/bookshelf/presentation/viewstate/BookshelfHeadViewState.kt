/*
 * Holds immutable state for the shelf head: title, subtitle and a Status that defaults to NORMAL,
 * an optional failure Event, and flags for a delete's progress and success.
 */
package com.tornevia.android.bookbox.bookshelf.presentation.viewstate

import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.presentation.Event

data class BookshelfHeadViewState(
    val title: String = "",
    val subtitle: String = "",
    val status: Status = Status.NORMAL,
    val failure: Event<Throwable>? = null,
    val deleteLoading: Boolean = false,
    val deleteSuccess: Boolean = false
)
