package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.domain.model.SupportSite

import kotlinx.coroutines.flow.FlowCollector

class CommonRepositoryImplGetSupportSiteListFlowCollector(
    private val collector: FlowCollector<List<SupportSite>>
) : FlowCollector<List<CachedSupportSite>> {

    override suspend fun emit(value: List<CachedSupportSite>) {
        // Order and size are kept: three cached sites give three domain sites, and an empty list
        // stays empty.
        collector.emit(value.map { it.toDomain() })
    }
}
