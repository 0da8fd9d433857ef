/*
 * Replaces the reviews in the view model's list state with each emitted list, mapped to review
 * views, keeping other fields unchanged.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.BookReview
import kotlinx.coroutines.flow.FlowCollector

class BookReviewsCollector(
    private val viewModel: BookDetailViewModel
) : FlowCollector<List<BookReview>> {
    override suspend fun emit(value: List<BookReview>) {
        // The !! requires the list state to already hold a value.
        viewModel._listState.value = viewModel._listState.value!!.copy(
            reviews = value.map { item ->
                viewModel.uiReviewMapper.mapToBookReviewView(item)
            }
        )
    }
}
