/*
 * Converts each list of cached watching times into domain WatchingTime objects before handing the
 * list to the wrapped collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.domain.model.WatchingTime

import kotlinx.coroutines.flow.FlowCollector

class WatchingTimeListCollector(private val collector: FlowCollector<List<WatchingTime>>) :
    FlowCollector<List<CachedWatchingTime>> {
    override suspend fun emit(value: List<CachedWatchingTime>) {
        // emit suspends until the downstream collector has taken the mapped list.
        collector.emit(value.map { it.toDomain() })
    }
}
