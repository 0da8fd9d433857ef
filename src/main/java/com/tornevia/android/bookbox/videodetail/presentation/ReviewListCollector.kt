/*
 * Replaces the reviews in the view model's list state with each emitted list mapped to view
 * objects, while copy keeps the excerpts and other fields.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.VideoReview
import kotlinx.coroutines.flow.FlowCollector

class ReviewListCollector(private val model: VideoDetailViewModel) : FlowCollector<List<VideoReview>> {
    override suspend fun emit(value: List<VideoReview>) {
        model._listState.value = model._listState.value!!.copy(
            reviews = value.map { model.uiReviewMapper.mapToVideoReviewView(it) }
        )
    }
}
