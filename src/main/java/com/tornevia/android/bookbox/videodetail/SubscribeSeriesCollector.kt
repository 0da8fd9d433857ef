/*
 * Puts each emitted series into the view model's UI state and replaces the previous value, so the
 * screen always reflects the latest emission.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.Series
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeSeriesCollector(private val model: VideoDetailViewModel) :
    FlowCollector<Series> {
    override suspend fun emit(value: Series) {
        model._uiState.update {
            it.copy(
                series = value
            )
        }
    }
}
