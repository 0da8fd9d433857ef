/*
 * Wraps a flow of cached support-site lists so collectors receive lists of domain support sites
 * instead.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.domain.model.SupportSite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SupportSiteListFlow(
    private val upstream: Flow<List<CachedSupportSite>>,
) : Flow<List<SupportSite>> {
    override suspend fun collect(collector: FlowCollector<List<SupportSite>>) {
        // Conversion happens in the collector wrapper, once per upstream emission.
        upstream.collect(SupportSiteListFlowCollector(collector))
    }
}
