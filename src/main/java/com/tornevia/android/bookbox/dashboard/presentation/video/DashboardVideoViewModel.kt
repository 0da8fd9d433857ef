/*
 * Loads the video dashboard screen. On creation and on each Refresh event it fetches a summary and
 * two video rankings in parallel, maps them to UI models and publishes them through listState.
 * Errors mark listState's footer as failed and put the throwable on actionState wrapped in an
 * Event. The baseLoading flag stops requests from overlapping, and Retry only re-requests after a
 * failure has been recorded.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiDashboardBaseMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiResourceWithTotalsMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.dashboard.presentation.DashboardActionState
import com.tornevia.android.bookbox.dashboard.usecases.RequestVideoDashboard
import com.tornevia.android.bookbox.dashboard.usecases.RequestVideoDashboardRank
import com.tornevia.android.bookbox.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardVideoViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val uiDashboardBaseMapper: UiDashboardBaseMapper,
    private val uiResourceWithTotalsMapper: UiResourceWithTotalsMapper,
    private val requestDashboard: RequestVideoDashboard,
    private val requestDashboardRank: RequestVideoDashboardRank
) : ViewModel() {
    /**
     * True from the start of a request until success or the error handler clears it.
     */
    private var baseLoading: Boolean = false
    /**
     * Set by the error handler and read by onRetry; nothing here sets it back to false.
     */
    private var baseFailure: Boolean = false

    private val _listState = MutableLiveData<DashboardVideoListState>()
    val listState: LiveData<DashboardVideoListState> get() = _listState

    private val _actionState = MutableLiveData<DashboardActionState>()
    val actionState: LiveData<DashboardActionState> get() = _actionState

    /**
     * Both values are seeded before onRefresh because every later update copies the current value
     * with !!.
     */
    init {
        _listState.value = DashboardVideoListState()
        _actionState.value = DashboardActionState()
        onRefresh()
    }

    fun handleEvent(event: DashboardVideoEvent) {
        when (event) {
            is DashboardVideoEvent.Retry -> {
                onRetry()
            }
            is DashboardVideoEvent.Refresh -> {
                onRefresh()
            }
        }
    }

    private fun onRetry() {
        if (baseFailure) {
            onRequestDashboard()
        }
    }

    private fun onRefresh() {
        onRequestDashboard()
    }

    private fun onRequestDashboard() {
        // While a request is running, further Refresh or Retry calls are dropped.
        if (baseLoading) return
        baseLoading = true
        _listState.value = _listState.value!!.copy(loading = UiFootLoading(loading = true))
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.e(exception, "貌似出了点问题")
            exception.printStackTrace()
            // LiveData.value must be set on the main thread, and viewModelScope launches on the
            // main dispatcher.
            viewModelScope.launch {
                baseLoading = false
                baseFailure = true
                handleFailure(exception)
            }
        }
        viewModelScope.launch(handler) {
            // Dashboard summary and rankings are fetched in parallel
            val requestJob =
                async(dispatchersProvider.io()) { requestDashboard() }
            val requestRankJob =
                async(dispatchersProvider.io()) { requestDashboardRank() }

            // If either async throws, await rethrows and fails this launch, so the handler runs
            // and the success update below is skipped.
            val requestDashboard = requestJob.await()
            val (inProgressVideos, finishedVideos) = requestRankJob.await()

            val dashboard = uiDashboardBaseMapper.mapToView(requestDashboard)
            // Sorting by totals puts the largest first; for example, totals 5, 12 and 8 become 12,
            // 8 and 5. The flag is true for this list and false for the finished one.
            val inProgress =
                inProgressVideos.sortedByDescending { it.totals }
                    .map {
                        uiResourceWithTotalsMapper.mapToVideoView(
                            it,
                            true
                        )
                    }
            val finished =
                finishedVideos.sortedByDescending { it.totals }
                    .map {
                        uiResourceWithTotalsMapper.mapToVideoView(
                            it,
                            false
                        )
                    }

            // The default UiFootLoading() clears the footer's loading state.
            _listState.value = _listState.value!!.copy(
                loading = UiFootLoading(),
                dashboard = dashboard,
                completedRank = inProgress,
                timeRank = finished
            )
            baseLoading = false
        }
    }

    private fun handleFailure(failure: Throwable) {
        // The footer shows the failure, and the Event carries the throwable to actionState
        // observers.
        _listState.value = _listState.value!!.copy(loading = UiFootLoading(failure = true))
        _actionState.value = _actionState.value!!.copy(throwable = Event(failure))
    }
}
