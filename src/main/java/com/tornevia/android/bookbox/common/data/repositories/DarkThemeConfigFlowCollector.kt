/*
 * Receives UI configuration snapshots and forwards only the dark theme field downstream.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import kotlinx.coroutines.flow.FlowCollector

class DarkThemeConfigFlowCollector(
    private val collector: FlowCollector<DarkThemeConfig>): FlowCollector<UiConfigData> {
    override suspend fun emit(value: UiConfigData) {
        // Consecutive equal values are not filtered, so an unchanged setting is emitted again.
        collector.emit(value.darkThemeConfig)
    }

}
