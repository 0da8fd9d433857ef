/*
 * Typed view over a Flow<Any> that yields VideoEpisode lists, where every collect call wraps the
 * caller's collector in a fresh VideoEpisodeListByDateCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoEpisodeListByDateFlow(
    private val flow: Flow<Any>,
) : Flow<List<VideoEpisode>> {

    override suspend fun collect(collector: FlowCollector<List<VideoEpisode>>) {
        flow.collect(VideoEpisodeListByDateCollector(collector))
    }

}
