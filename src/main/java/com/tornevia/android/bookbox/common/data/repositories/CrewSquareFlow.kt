/*
 * Presents a cached crew list flow as a domain crew flow; conversion happens only while it is
 * collected.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CrewSquareFlow(private val flow: Flow<List<CachedCrewSquare>>) : Flow<List<VideoCrew>> {
    /**
     * Every collect wraps the caller's collector anew.
     */
    override suspend fun collect(collector: FlowCollector<List<VideoCrew>>) =
        flow.collect(CrewSquareCollector(collector))
}
