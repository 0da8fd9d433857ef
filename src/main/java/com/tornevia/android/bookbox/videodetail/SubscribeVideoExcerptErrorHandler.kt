/*
 * Turns a failure in the excerpt flow into an error on the view model's UI state, built by the
 * view model's default mapping from the exception.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeVideoExcerptErrorHandler(private val model: VideoDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<VideoExcerpt>>, e: Throwable) {
        model._uiState.update {
            it.copy(error = model.getDefaultRequestErrorState(e))
        }
    }
}
