/*
 * Adapts an untyped flow into Flow<UiConfigData>. Conversion happens per element in
 * BookBoxPreferencesUiConfigDataMapCollector, and because collect only delegates, upstream errors
 * and cancellation reach the caller unchanged.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an untyped flow of UiConfigPreferences and emits one UiConfigData per upstream value.
 */
class BookBoxPreferencesUiConfigDataMap(
    @JvmField val upstream: Flow<*>,
) : Flow<UiConfigData> {
    override suspend fun collect(collector: FlowCollector<UiConfigData>) {
        // A new collector is built for every collect call, so concurrent collectors do not share
        // state.
        return upstream.collect(BookBoxPreferencesUiConfigDataMapCollector<Any?>(collector))
    }
}
