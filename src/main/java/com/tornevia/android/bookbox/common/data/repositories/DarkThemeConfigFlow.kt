/*
 * Narrows a flow of UI configuration snapshots to just their dark theme setting, mapping during
 * collection.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DarkThemeConfigFlow(
    private val upstream: Flow<UiConfigData>,
) : Flow<DarkThemeConfig> {
    override suspend fun collect(collector: FlowCollector<DarkThemeConfig>) {
        // Upstream is collected once per downstream collect call.
        upstream.collect(DarkThemeConfigFlowCollector(collector))
    }
}
