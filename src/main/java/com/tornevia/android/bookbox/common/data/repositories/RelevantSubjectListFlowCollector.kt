/*
 * Converts each cached relevant-subject list to domain objects, passing the manager's uid into
 * every element's conversion.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import kotlinx.coroutines.flow.FlowCollector

class RelevantSubjectListFlowCollector(private val collector: FlowCollector<List<RelevantSubject>>, private val manager: CommonManager) : FlowCollector<List<CachedRelevantSubject>> {
    override suspend fun emit(value: List<CachedRelevantSubject>) {
        // uid is read per element when emitting, not at construction, so later uid changes affect
        // later lists.
        collector.emit(value.map { it.toDomain(manager.uid) })
    }
}
