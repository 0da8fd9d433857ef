package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import kotlinx.coroutines.flow.FlowCollector

class ThemeBrandCollector<T>(private val collector: FlowCollector<ThemeBrand>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casts each value to UiConfigData; any other type throws ClassCastException and ends the
        // collection.
        val uiModel = value as UiConfigData
        // Suspends until the downstream collector has handled the brand.
        collector.emit(uiModel.themeBrand)
    }
}
