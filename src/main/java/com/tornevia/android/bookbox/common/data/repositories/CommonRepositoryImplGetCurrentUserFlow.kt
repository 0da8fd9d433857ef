/*
 * Exposes a Flow of CachedUser as a Flow of User, converting each value only as it arrives.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.domain.model.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommonRepositoryImplGetCurrentUserFlow(
    private val flow: Flow<CachedUser>
) : Flow<User> {

    override suspend fun collect(collector: FlowCollector<User>) {
        // The source is collected only when this flow is collected, and its completion or
        // exception ends this call.
        flow.collect(CommonRepositoryImplGetCurrentUserFlowCollector(collector))
    }
}
