/*
 * Wraps a review failure in an Event and sets it on the view model's action state.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.presentation.Event

class ReviewErrorHandler(private val model: VideoDetailViewModel) {
    suspend operator fun invoke(e: Throwable){
        model._actionState.value = model._actionState.value!!.copy(event = Event(e))
    }
}
