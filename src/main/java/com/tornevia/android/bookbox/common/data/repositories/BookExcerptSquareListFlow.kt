/*
 * Turns a flow of cached book excerpt square lists into a flow of CommonSquareGroup lists by
 * routing upstream emissions through BookExcerptSquareListFlowCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookExcerptSquareListFlow(
    private val upstream: Flow<List<CachedBookExcerptSquare>>
) : Flow<List<CommonSquareGroup>> {

    /**
     * Each call collects upstream anew, wrapping the given collector so every emitted list is
     * converted before it reaches it.
     */
    override suspend fun collect(collector: FlowCollector<List<CommonSquareGroup>>) {
        upstream.collect(
            BookExcerptSquareListFlowCollector(collector)
        )
    }
}
