/*
 * Loads year statistics for HomeViewModel. retry fetches stats on the repository's dispatcher and
 * clears the refreshing flag whether or not the fetch fails. load selects the year again each time
 * currentYear changes to a new non-null value.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StatsRetryCoroutine(private val viewModel: HomeViewModel) {
    suspend fun retry() {
        try {
            val repository = viewModel.repository
            // A null uiState throws here and, like a repository failure, ends in the indefinite
            // snackbar whose action calls loadStats.
            val type = viewModel.uiState.value!!
            val year = viewModel.currentYear.value
            withContext(repository.dispatcher) {
                repository.yearStats(type, year)
            }
        } catch (e: Exception) {
            viewModel.statsState.send(
                SnackbarMessage(
                    message = e.message.orEmpty(),
                    actionText = "重试",
                    onAction = viewModel::loadStats,
                    duration = MessageDuration.LENGTH_INDEFINITE,
                )
            )
        } finally {
            viewModel.refreshingState.update { false }
        }
    }

    suspend fun load() {
        viewModel.currentYear.filterNotNull().distinctUntilChanged().collectLatest { year ->
            viewModel.selectYear(year)
        }
    }
}
