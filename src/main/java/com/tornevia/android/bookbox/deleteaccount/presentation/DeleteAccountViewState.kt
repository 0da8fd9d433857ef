/*
 * Holds the delete-account screen's loading and success flags plus an optional failure wrapped in
 * an Event.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class DeleteAccountViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
