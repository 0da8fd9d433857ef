/*
 * Holds a busy flag and an optional one-shot failure for action feedback.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class UserTagSquareActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
)
