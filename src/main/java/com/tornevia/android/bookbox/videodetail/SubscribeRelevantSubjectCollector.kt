/*
 * Copies each emitted list of relevant subjects into the view model's UI state unchanged,
 * replacing whatever list was there before, so the latest emission is shown.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeRelevantSubjectCollector(private val model: VideoDetailViewModel) :
    FlowCollector<List<RelevantSubject>> {
    override suspend fun emit(value: List<RelevantSubject>) {
        model._uiState.update {
            it.copy(relevantSubjects = value)
        }
    }

}
