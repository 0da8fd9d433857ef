/*
 * Stores the emitted review on the model and marks its creation day on the heat map with a review
 * count. It reads the heatMapItems already in state, so it builds on whatever the reading-time
 * data last wrote.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.toLocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * 发布日历热力图数据，从Review数据获取发布值
 */
class ReviewsCollector(
    private val model: BookDetailViewModel
): FlowCollector<RichReview?> {
    override suspend fun emit(value: RichReview?) {
        model.review = value

        val items = model._uiState.value.heatMapItems

        val map = items.associateBy {
            it.dateAt
        }.toMutableMap()
        value?.let {
            val date = value.created.toLocalDate()
            // 仅在当天没有热力图数据时补充
            if (map[date] == null) {
                map[date] = HeatMapDayItem(
                    ResourceType.BOOK,
                    date,
                    reviewCount = 1
                )
            }
        }

        // A null review sets reviewId to 0 but leaves heat-map items unchanged, including any
        // review marker added earlier.
        model._uiState.update { it.copy(
            reviewId = value?.id ?: 0,
            heatMapItems = map.values.toList()
        ) }
    }
}
