/*
 * Pairs a loading flag with an optional failure, both off by default.
 */
package com.tornevia.android.bookbox.bookhome.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookHomeActionState(
    val loading: Boolean = false,
    val failure: Event<out Throwable>? = null,
)
