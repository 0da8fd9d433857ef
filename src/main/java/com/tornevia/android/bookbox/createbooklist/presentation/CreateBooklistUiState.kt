/*
 * Immutable state for the create-booklist screen: loading and success flags, the created booklist,
 * and a failure wrapped in Event.
 */
package com.tornevia.android.bookbox.createbooklist.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.Event

data class CreateBooklistUiState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val booklist: Booklist? = null,
    val failure: Event<Throwable>? = null,
)
