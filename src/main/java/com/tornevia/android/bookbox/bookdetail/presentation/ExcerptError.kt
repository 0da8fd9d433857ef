/*
 * Records a failure while loading excerpts in the view model's action state, wrapped in an Event.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.Event

import kotlinx.coroutines.flow.FlowCollector

internal fun BookDetailViewModel.onExcerptError(
    collector: FlowCollector<List<BookExcerpt>>,
    e: Throwable
)  {
    // The !! needs _actionState to already hold a value; copy keeps every other field and replaces
    // only excerptError.
    _actionState.value = _actionState.value!!
        .copy(
            excerptError = Event(e)
        )
}
