/*
 * Exposes cached reading-time lists as domain lists, converting each emission lazily through a
 * ReadingTimeListCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingTimeListFlow(
    private val upstream: Flow<List<CachedReadingTime>>
) : Flow<List<ReadingTime>> {

    override suspend fun collect(collector: FlowCollector<List<ReadingTime>>) {
        // Each collect call builds its own wrapper, so separate collections keep no shared state.
        upstream.collect(ReadingTimeListCollector(collector))
    }
}
