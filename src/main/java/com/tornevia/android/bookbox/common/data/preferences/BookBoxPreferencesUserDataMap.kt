/*
 * Adapts an untyped flow into Flow<UserData>. BookBoxPreferencesUserDataMapCollector does the
 * casting and conversion, and a new one is created for each collect call.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.common.domain.model.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an untyped flow of UserPreferences and emits one UserData per upstream value, in the same
 * order.
 */
class BookBoxPreferencesUserDataMap(
    @JvmField val upstream: Flow<*>,
) : Flow<UserData> {
    override suspend fun collect(collector: FlowCollector<UserData>) {
        // Each collect starts a fresh upstream collection; nothing is cached between collectors.
        return upstream.collect(BookBoxPreferencesUserDataMapCollector<Any?>(collector))
    }
}
