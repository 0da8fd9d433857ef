package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.CommonTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts an untyped source flow to tag lists; mapping happens per emission inside
 * TagSquareListCollector, not when this is built.
 */
class TagSquareListFlow(
    private val flow: Flow<Any>,
) : Flow<List<CommonTag>> {

    override suspend fun collect(collector: FlowCollector<List<CommonTag>>) {
        flow.collect(TagSquareListCollector(collector))
    }
}
