/*
 * Streams book categories ordered by each category id's position in a separately stored id list,
 * re-sorting whenever either stream emits.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetBookCategoryListStreamUseCase @Inject constructor(
    private val repository: BookCategoryRepository
) {

    private val orderItems = repository.getBookCategoryListStream()
    private val orderIds = repository.getBookCategoryIds()

    operator fun invoke(): Flow<List<CommonCategory>> {
        return orderItems.combine(orderIds){ items, ids ->
            items.map { item ->
                val order = ids.indexOf(item.id).let { if (it == -1) 0 else it }
                item.copy(index = order)
            }.sortedBy { it.index }
        }
    }
}
