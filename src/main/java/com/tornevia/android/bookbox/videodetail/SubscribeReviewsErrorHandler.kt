/*
 * Turns a failure in the review flow into an error on the view model's UI state, built by the view
 * model's default mapping from the exception.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.RichReview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeReviewsErrorHandler(private val model: VideoDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RichReview?>, e: Throwable) {
        model._uiState.update {
            it.copy(error = model.getDefaultRequestErrorState(e))
        }
    }
}
