/*
 * Wraps the view model as a no-argument function that calls onRequestSeries each time it is
 * invoked.
 */
package com.tornevia.android.bookbox.videodetail

class RequestSeriesAction(private val receiver: VideoDetailViewModel): () -> Unit {
    override fun invoke() {
        receiver.onRequestSeries()
    }
}
