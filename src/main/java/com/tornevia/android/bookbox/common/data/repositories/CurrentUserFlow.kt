/*
 * Presents a flow of cached users as a flow of domain users, converting lazily.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserFlow(
    private val upstream: Flow<CachedUser?>,
) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) {
        // Each collect starts a fresh upstream collection, and nothing runs until a collector
        // subscribes.
        upstream.collect(CurrentUserFlowCollector(collector))
    }
}
