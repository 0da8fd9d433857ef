/*
 * Merges the repository's category stream with its stored id order, re-indexing each category by
 * its position in that order, and re-sorts whenever either flow emits.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetVideoCategoryListStreamUseCase @Inject constructor(
    private val repository: VideoCategoryRepository
){
    private val orderItems = repository.getVideoCategoryListStream()
    private val orderIds = repository.getVideoCategoryIds()
    operator fun invoke(): Flow<List<CommonCategory>> = orderItems.combine(orderIds){ items, ids ->
        items.map { item ->
            item.copy(
                // categories missing from the stored order get index 0
                index = ids.indexOf(item.id).let { if (it == -1) 0 else it }
            )
        }.sortedBy {
            // sortedBy is stable, so tied indexes keep their list order: ids [5, 3] and items [3,
            // 7, 5] give indexes 1, 0, 0 and the result [7, 5, 3].
            it.index
        }
    }
}
