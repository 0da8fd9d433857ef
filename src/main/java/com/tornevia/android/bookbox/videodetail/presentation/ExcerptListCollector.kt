/*
 * Maps each emitted excerpt list to view objects and writes it into the view model's list state,
 * keeping other fields.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import kotlinx.coroutines.flow.FlowCollector

class ExcerptListCollector(private val model: VideoDetailViewModel) : FlowCollector<List<VideoExcerpt>> {
    override suspend fun emit(topExcerpts: List<VideoExcerpt>) {
        // Needs _listState already set, or the !! throws.
        model._listState.value = model._listState.value!!.copy(
            excerpts = topExcerpts.map {
                model.uiVideoExcerptMapper.mapToView(it)
            }
        )
    }
}
