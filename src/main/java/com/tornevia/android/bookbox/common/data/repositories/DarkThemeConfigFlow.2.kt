package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each UiConfigData from upstream to its dark theme setting; nothing is buffered, so every
 * upstream emission yields exactly one downstream value.
 */
class DarkThemeConfigFlow(private val upstream: Flow<UiConfigData>): Flow<DarkThemeConfig> {
    override suspend fun collect(collector: FlowCollector<DarkThemeConfig>) {
        upstream.collect(DarkThemeConfigCollector(collector))
    }
}
