/*
 * Presents a flow of cached milestone-data lists as a flow of domain milestone-data lists,
 * converting on collection.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMilestoneDataListFlow(
    private val upstream: Flow<List<CachedMilestoneData>>,
) : Flow<List<MilestoneData>> {
    override suspend fun collect(collector: FlowCollector<List<MilestoneData>>) {
        // Downstream suspension in emit also suspends upstream, since collection is sequential.
        upstream.collect(UserMilestoneDataListFlowCollector(collector))
    }
}
