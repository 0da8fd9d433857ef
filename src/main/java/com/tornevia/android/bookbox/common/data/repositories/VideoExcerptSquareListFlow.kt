/*
 * Adapts an untyped upstream flow into CommonSquareGroup lists, delegating collection upstream
 * while a VideoExcerptSquareListCollector converts each emission.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoExcerptSquareListFlow(
    private val flow: Flow<Any>,
) : Flow<List<CommonSquareGroup>> {
    override suspend fun collect(collector: FlowCollector<List<CommonSquareGroup>>) {
        flow.collect(VideoExcerptSquareListCollector(collector))
    }
}
