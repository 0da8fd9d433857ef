/*
 * Presents an untyped flow as a Flow of VideoWithMark lists, where each collect wraps the
 * downstream collector in VideoListOfGenreCollector before collecting upstream.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoListOfGenreFlow(
    private val flow: Flow<Any>,
) : Flow<List<VideoWithMark>> {

    override suspend fun collect(collector: FlowCollector<List<VideoWithMark>>) {
        flow.collect(VideoListOfGenreCollector(collector))
    }
}
