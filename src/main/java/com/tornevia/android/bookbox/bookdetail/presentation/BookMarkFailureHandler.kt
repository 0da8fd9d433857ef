/*
 * Stores a failed book mark operation's throwable in the view model's action state as a new
 * one-shot Event.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.presentation.Event

class BookMarkFailureHandler(private val viewModel: BookDetailViewModel) {
    fun handle(e: Throwable) {
        viewModel._actionState.value = viewModel._actionState.value!!.copy(
            failure = Event(e)
        )
    }
}
