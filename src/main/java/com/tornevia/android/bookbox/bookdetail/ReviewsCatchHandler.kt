/*
 * Catch block for the review flow: errors set requestState from the model's default error state,
 * while review, reviewId and heat-map items keep their previous values.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.RichReview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ReviewsCatchHandler(
    private val model: BookDetailViewModel
): suspend (FlowCollector<RichReview?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<RichReview?>, e: Throwable) {
        model._uiState.update { it.copy(
            requestState = model.getDefaultRequestErrorState(e),
        ) }
    }

}
