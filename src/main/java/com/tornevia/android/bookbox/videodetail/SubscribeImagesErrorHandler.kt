/*
 * Turns a failure in the image flow into an error on the view model's UI state, built by the view
 * model's default mapping from the exception.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeImagesErrorHandler(private val model: VideoDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<ResourceImage>>, e: Throwable) {
        model._uiState.update {
            it.copy(error = model.getDefaultRequestErrorState(e))
        }
    }
}
