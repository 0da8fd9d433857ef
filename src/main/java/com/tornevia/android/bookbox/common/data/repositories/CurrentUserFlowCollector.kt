/*
 * Converts each emitted cached user to a domain user before forwarding it downstream.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserFlowCollector(private val collector: FlowCollector<User?>) : FlowCollector<CachedUser?> {
    override suspend fun emit(value: CachedUser?) {
        collector.emit(value?.toDomain())
    }
}
