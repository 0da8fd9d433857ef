/*
 * Each emitted list of related subjects replaces the subjects field of the detail UI state
 * wholesale, so an empty list clears it.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RelevantSubjectCollector(
    private val model: BookDetailViewModel
): FlowCollector<List<RelevantSubject>> {
    override suspend fun emit(value: List<RelevantSubject>) {
        model._uiState.update { it.copy(
            subjects = value
        ) }
    }
}
