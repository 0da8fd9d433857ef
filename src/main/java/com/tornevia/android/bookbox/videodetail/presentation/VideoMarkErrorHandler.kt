/*
 * Wraps a video mark failure in an Event on the view model's action state, copying its other
 * fields.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.presentation.Event

class VideoMarkErrorHandler(private val model: VideoDetailViewModel) {
    suspend operator fun invoke(e: Throwable){
        model._actionState.value = model._actionState.value!!.copy(event = Event(e))
    }
}
