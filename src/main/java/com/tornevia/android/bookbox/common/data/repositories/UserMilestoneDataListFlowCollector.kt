/*
 * Converts each emitted list of cached milestone data into domain milestone data and forwards it
 * downstream.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import kotlinx.coroutines.flow.FlowCollector

class UserMilestoneDataListFlowCollector(private val collector: FlowCollector<List<MilestoneData>>) : FlowCollector<List<CachedMilestoneData>> {
    override suspend fun emit(value: List<CachedMilestoneData>) {
        // Every emission yields a new list, even when empty.
        collector.emit(value.map { it.toDomain() })
    }
}
