/*
 * Immutable snapshot of the author screen: total, head and footer loading state, accumulated items
 * and an optional one-shot failure, replaced through copy.
 */
package com.tornevia.android.bookbox.authorsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiAuthorWithCount
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class AuthorSquareViewState(
    val totals: Int = 0,
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiAuthorWithCount> = emptyList(),
    val failure: Event<Throwable>? = null,
)
