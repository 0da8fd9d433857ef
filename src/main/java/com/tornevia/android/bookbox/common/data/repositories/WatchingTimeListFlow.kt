/*
 * Lets a flow of cached watching-time lists be consumed as domain WatchingTime lists by sending
 * collection through WatchingTimeListCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.domain.model.WatchingTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchingTimeListFlow(private val source: Flow<List<CachedWatchingTime>>) :
    Flow<List<WatchingTime>> {
    override suspend fun collect(collector: FlowCollector<List<WatchingTime>>) {
        // Each collect call here runs its own collection of source and returns only when that
        // collection ends.
        source.collect(WatchingTimeListCollector(collector))
    }
}
