/*
 * Immutable state the bookmark progress dialog renders: loading and success flags, one-shot
 * failure and form data events, and the progress type, PAGE by default.
 */
package com.tornevia.android.bookbox.bookmark.presentation

import com.tornevia.android.bookbox.common.domain.model.book.BookProgressType
import com.tornevia.android.bookbox.common.presentation.Event

data class BookMarkDialogViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val oneShot: Event<OneShotData>? = null,
    val progressType: BookProgressType = BookProgressType.PAGE,
)
