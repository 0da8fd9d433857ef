/*
 * Exposes the cached support-site list flow as a SupportSite list flow; the paired collector
 * converts each list during collection.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.domain.model.SupportSite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommonRepositoryImplGetSupportSiteListFlow(
    private val flow: Flow<List<CachedSupportSite>>
) : Flow<List<SupportSite>> {

    override suspend fun collect(collector: FlowCollector<List<SupportSite>>) {
        // Each collect call builds its own wrapping collector, which holds only that call's
        // downstream collector.
        flow.collect(CommonRepositoryImplGetSupportSiteListFlowCollector(collector))
    }
}
