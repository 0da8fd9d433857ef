/*
 * Converts each emitted list of cached recent resources into domain objects, element by element,
 * before passing it on.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedRecentResource
import com.tornevia.android.bookbox.common.domain.model.RecentResource
import kotlinx.coroutines.flow.FlowCollector

class RecentResourceListFlowCollector(private val collector: FlowCollector<List<RecentResource>>) : FlowCollector<List<CachedRecentResource>> {
    override suspend fun emit(value: List<CachedRecentResource>) {
        // An empty list is still forwarded as an empty list.
        collector.emit(value.map { it.toDomain() })
    }
}
