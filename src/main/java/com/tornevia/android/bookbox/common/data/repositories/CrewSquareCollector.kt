package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

import kotlinx.coroutines.flow.FlowCollector

internal class CrewSquareCollector(private val unsafeFlow: FlowCollector<List<VideoCrew>>) :
    FlowCollector<List<CachedCrewSquare>> {
    override suspend fun emit(value: List<CachedCrewSquare>) {
        // Empty input forwards an empty list.
        unsafeFlow.emit(value.map { it.toDomain() })
    }
}
