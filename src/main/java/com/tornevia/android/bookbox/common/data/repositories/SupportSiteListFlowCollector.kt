/*
 * Maps every cached support site in each emitted list to its domain form and forwards the new
 * list.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.domain.model.SupportSite
import kotlinx.coroutines.flow.FlowCollector

class SupportSiteListFlowCollector(private val collector: FlowCollector<List<SupportSite>>) : FlowCollector<List<CachedSupportSite>> {
    override suspend fun emit(value: List<CachedSupportSite>) {
        // The output keeps the input's order and size.
        collector.emit(value.map { it.toDomain() })
    }
}
