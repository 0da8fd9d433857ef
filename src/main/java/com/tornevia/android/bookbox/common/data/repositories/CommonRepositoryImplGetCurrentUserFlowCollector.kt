package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.domain.model.User

import kotlinx.coroutines.flow.FlowCollector

class CommonRepositoryImplGetCurrentUserFlowCollector(
    private val collector: FlowCollector<User>
) : FlowCollector<CachedUser> {

    override suspend fun emit(value: CachedUser) {
        // Conversion and emit run in the source's coroutine, so a slow downstream collector
        // suspends the source.
        collector.emit(value.toDomain())
    }
}
