/*
 * Turns a flow of cached relevant-subject lists into domain lists, handing the shared
 * CommonManager to the collector so each conversion can use its uid.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelevantSubjectListFlow(
    private val upstream: Flow<List<CachedRelevantSubject>>,
    private val manager: CommonManager,
) : Flow<List<RelevantSubject>> {
    override suspend fun collect(collector: FlowCollector<List<RelevantSubject>>) {
        // Every collect shares this same manager instance.
        upstream.collect(RelevantSubjectListFlowCollector(collector, manager))
    }
}
