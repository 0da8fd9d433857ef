package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.presentation.Event

// shows the error raised while collecting the excerpts
internal fun VideoDetailViewModel.subscribeExcerpt(e: Throwable) {
    // Throws if _actionState holds null; wrapping in Event lets the error show once.
    _actionState.value = _actionState.value!!.copy(errorToShow = Event(e))
}
