/*
 * Exposes a flow of cached recent-resource lists as a flow of domain lists, converting every list
 * that upstream emits.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedRecentResource
import com.tornevia.android.bookbox.common.domain.model.RecentResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentResourceListFlow(
    private val upstream: Flow<List<CachedRecentResource>>,
) : Flow<List<RecentResource>> {
    override suspend fun collect(collector: FlowCollector<List<RecentResource>>) {
        // Upstream exceptions propagate out of this call unhandled.
        upstream.collect(RecentResourceListFlowCollector(collector))
    }
}
