/*
 * Runs one of four series-detail actions chosen by caseIndex: 0 syncs the series and records the
 * outcome in actionState and errorFlow, 1 and 2 emit events for the series page or feedback, and
 * any other index emits an edit event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FeedbackRequestCoroutine(
    val viewModel: SeriesDetailViewModel,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                try {
                    viewModel.repository.syncSeries(viewModel.seriesId)
                    viewModel.actionState.update { LoadSuccess }
                } catch (e: Exception) {
                    // The second LoadError argument is true unless isUnrecoverable rejects the
                    // exception, and a null message becomes an empty string.
                    viewModel.actionState.update { LoadError(e.message ?: "", !isUnrecoverable(e)) }
                    viewModel.errorFlow.emit(ErrorState2(e.message ?: ""))
                }
            }
            1 -> viewModel.events.emit(OpenSeriesPage(viewModel.seriesId))
            // The feedback text embeds the series id and the name read from uiState at the moment
            // of emitting.
            2 -> viewModel.events.emit(
                OpenFeedback("影片系列反馈(id: ${viewModel.seriesId}, name: ${viewModel.uiState.value.name})")
            )
            else -> viewModel.events.emit(OpenSeriesEdit(viewModel.seriesId))
        }
    }
}
