/*
 * Merges each emitted excerpt list into the UI state's heat map: excerpts are counted per local
 * day onto the existing day items, then the days and the list size are written back in one update.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.toLocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BookExcerptCollector(private val model: BookDetailViewModel) : FlowCollector<List<BookExcerpt>> {

    override suspend fun emit(value: List<BookExcerpt>) {
        val heatMapItemMap = model._uiState.value.heatMapItems.associateBy { it.dateAt }.toMutableMap()
        for (excerpt in value) {
            val date = excerpt.created.toLocalDate()
            // A day with count 2 and two new excerpts becomes 4; unseen days start at 1 and are
            // appended after the existing ones.
            heatMapItemMap[date]?.let {
                heatMapItemMap[date] = it.copy(excerptCount = it.excerptCount + 1)
            } ?: kotlin.run {
                heatMapItemMap[date] = HeatMapDayItem(resType = ResourceType.BOOK, dateAt = date, excerptCount = 1)
            }
        }
        model._uiState.update {
            it.copy(heatMapItems = heatMapItemMap.map { (_, value) -> value }, excerptsCount = value.size)
        }

    }
}
