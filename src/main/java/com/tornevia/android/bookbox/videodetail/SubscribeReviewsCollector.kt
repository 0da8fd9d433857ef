/*
 * Stores each emitted review on the view model, marks the review's creation day in the UI state's
 * heatmap, and publishes the review id.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.toLocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeReviewsCollector(private val model: VideoDetailViewModel) :
    FlowCollector<RichReview?> {
    override suspend fun emit(value: RichReview?) {
        model.review = value
        // 在热力图中标记书评的创建日期
        val heatMapItems = model._uiState.value.heatMapItems
        // Items are keyed by date so the review's day can be looked up; if several items share a
        // date, only the last one is kept.
        val heatmap = heatMapItems.associateBy { it.dateAt }.toMutableMap()
        value?.let {
            val date = it.created.toLocalDate()
            val exist = heatmap[date]
            // A day that already has an item is left as it is, review count included, so emitting
            // the same review twice adds nothing.
            if (exist == null) {
                heatmap[date] = HeatMapDayItem(
                    type = ResourceType.VIDEO,
                    dateAt = date,
                    reviewCount = 1,
                )
            }
        }
        // A null review sets reviewId to 0 and publishes the heatmap without a new day.
        model._uiState.update {
            it.copy(
                reviewId = value?.id ?: 0L,
                heatMapItems = heatmap.values.toList(),
            )
        }
    }
}
