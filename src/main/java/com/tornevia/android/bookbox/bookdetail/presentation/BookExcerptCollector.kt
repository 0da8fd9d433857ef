/*
 * Replaces the excerpts in the view model's list state with each emitted list, mapped to view
 * models, keeping other fields unchanged.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import kotlinx.coroutines.flow.FlowCollector

class BookExcerptCollector(private val viewModel: BookDetailViewModel) :
    FlowCollector<List<BookExcerpt>> {
    override suspend fun emit(value: List<BookExcerpt>) {
        // The !! requires the list state to already hold a value.
        viewModel._listState.value = viewModel._listState.value!!.copy(
            excerpts = value.map { item ->
                viewModel.uiBookExcerptMapper.mapToView(item)
            }
        )
    }
}
