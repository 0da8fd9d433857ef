/*
 * Rebuilds the excerpt counts per day from each emitted list and merges them into the UI state's
 * heatmap, then publishes the total number of excerpts.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.toLocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeVideoExcerptCollector(private val model: VideoDetailViewModel) :
    FlowCollector<List<VideoExcerpt>> {
    /**
     * Excerpt counts are rebuilt from each emitted list, so re-emitting the same list gives the
     * same counts.
     */
    override suspend fun emit(value: List<VideoExcerpt>) {
        // 更新每日新摘录数量
        val heatMapItems = model._uiState.value.heatMapItems
        // Every existing day's excerptCount is reset to 0 first, so counts come only from this
        // list; review counts and other fields stay, and days left at 0 remain in the heatmap.
        val heatmap = heatMapItems.associateBy { it.dateAt }
            .mapValues { it.value.copy(excerptCount = 0) }.toMutableMap()
        value.forEach {
            val date = it.created.toLocalDate()
            val exist = heatmap[date]
            // Example: two excerpts created on a new day first make an item with count 1, then the
            // else branch raises it to 2.
            if (exist == null) {
                heatmap[date] = HeatMapDayItem(
                    type = ResourceType.VIDEO,
                    dateAt = date,
                    excerptCount = 1,
                )
            } else {
                heatmap[date] = exist.copy(excerptCount = exist.excerptCount + 1)
            }
        }
        // The total is the list size, so an empty list sets it to 0, and every day's excerpt count
        // is 0 as well.
        model._uiState.update {
            it.copy(
                excerptCount = value.size,
                heatMapItems = heatmap.values.toList(),
            )
        }
    }
}
