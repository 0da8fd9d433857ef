/*
 * Exposes cached tag-square lists as CommonTag lists, converting each emission lazily through a
 * TagSquareListCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TagSquareListFlow(
    private val upstream: Flow<List<CachedBookTagSquare>>
) : Flow<List<CommonTag>> {

    override suspend fun collect(collector: FlowCollector<List<CommonTag>>) {
        // Each collect call builds its own wrapper; upstream is not collected until this flow is
        // collected.
        upstream.collect(TagSquareListCollector(collector))
    }
}
