/*
 * Turns a flow of UI configurations into a flow of their theme brands; each collect runs the
 * upstream again through a ThemeBrandCollector, which forwards every brand.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeBrandFlow(private val upstream: Flow<UiConfigData>): Flow<ThemeBrand> {
    override suspend fun collect(collector: FlowCollector<ThemeBrand>) {
        upstream.collect(ThemeBrandCollector(collector))
    }
}
