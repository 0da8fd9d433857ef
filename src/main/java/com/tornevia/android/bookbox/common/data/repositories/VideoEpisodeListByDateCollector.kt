package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import kotlinx.coroutines.flow.FlowCollector

class VideoEpisodeListByDateCollector<T>(
    private val collector: FlowCollector<List<VideoEpisode>>,
) : FlowCollector<T> {

    /**
     * Each value must be a List<CachedVideoEpisode>; another type fails the cast and aborts
     * collection. Order and size are kept.
     */
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val data = (value as List<CachedVideoEpisode>)
            .map { it.toDomain() }
        collector.emit(data)
    }

}
