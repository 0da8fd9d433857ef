/*
 * Catch block for the related-subjects flow: on any error it stores the model's default error
 * state as requestState, leaves the existing subjects list untouched and emits nothing.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RelevantSubjectCatchHandler(
    private val model: BookDetailViewModel
): suspend (FlowCollector<List<RelevantSubject>>, Throwable) -> Unit{
    override suspend operator fun invoke(collector: FlowCollector<List<RelevantSubject>>, e: Throwable) {
        model._uiState.update {
            it.copy(
                requestState = model.getDefaultRequestErrorState(e)
            )
        }
    }
}
