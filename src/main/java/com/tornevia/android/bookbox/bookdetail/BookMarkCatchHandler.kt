/*
 * Acts as a flow catch block for bookmark loading: any error becomes the model's default request
 * error state, and nothing is emitted to the collector.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BookMarkCatchHandler(
    private val model: BookDetailViewModel
): suspend (FlowCollector<BookMark?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<BookMark?>, e: Throwable){
        model._uiState.update { it.copy(
            requestState = model.getDefaultRequestErrorState(e)
        ) }
    }
}
