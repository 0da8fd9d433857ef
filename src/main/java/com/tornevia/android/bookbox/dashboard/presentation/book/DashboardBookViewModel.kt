/*
 * Loads the book dashboard for the screen and exposes it as a list state and a one-shot action
 * state. The init block seeds both states and starts the first load, and Retry and Refresh events
 * start the same load. The load runs the dashboard and rank requests in parallel on the IO
 * dispatcher, maps their results, and publishes them. Any thrown error instead flags the footer as
 * an error and emits a failure event. The baseLoading flag lets only one load run at a time.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book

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
import com.tornevia.android.bookbox.dashboard.usecases.RequestBookDashboard
import com.tornevia.android.bookbox.dashboard.usecases.RequestBookDashboardRank
import com.tornevia.android.bookbox.logger.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardBookViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val uiDashboardBaseMapper: UiDashboardBaseMapper,
    private val uiResourceWithTotalsMapper: UiResourceWithTotalsMapper,
    internal val requestDashboard: RequestBookDashboard,
    internal val requestDashboardRank: RequestBookDashboardRank
) : ViewModel() {

    /**
     * Set to true when a load throws; nothing shown here clears it.
     */
    internal var baseFailure: Boolean = false
    /**
     * Guard flag, true from the start of a load until it succeeds or fails; duplicate requests are
     * dropped while it is set.
     */
    internal var baseLoading: Boolean = false

    private val _listState: MutableLiveData<DashboardBookListState> = MutableLiveData()
    val listState: LiveData<DashboardBookListState> get() = _listState

    private val _actionState: MutableLiveData<DashboardActionState> = MutableLiveData()
    val actionState: LiveData<DashboardActionState> get() = _actionState




    fun handleEvent(event: DashboardBookEvent) {
        when (event) {
            is DashboardBookEvent.Retry -> onRetry()
            is DashboardBookEvent.Refresh -> onRefresh()
        }
    }

    /**
     * Both states must hold a value before onRefresh runs, because the load reads them with !!.
     */
    init {
        _listState.value =
            DashboardBookListState()
        _actionState.value = DashboardActionState()
        onRefresh()
    }

    private fun onRetry() {
        onRequestDashboard()
    }

    private fun onRefresh() {
        onRequestDashboard()
    }

    /**
     * Returns at once if a load is already running, so a Refresh during a load is ignored rather
     * than queued.
     */
    private fun onRequestDashboard() {
        if (baseLoading) {
            return
        }
        baseLoading = true
        _listState.value = _listState.value!!.copy(
            loading = UiFootLoading(
                isError = false,
                isBaseLoading = true,
                isMoreError = false,
                isMoreLoading = false
            )
        )
        // The handler may run on whichever thread threw, so it relaunches in viewModelScope to
        // touch the flags and LiveData on the main dispatcher.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.e(throwable, "貌似出了点问题")
            throwable.printStackTrace()
            viewModelScope.launch {
                baseLoading = false
                baseFailure = true
                handleFailure(throwable)
            }
        }
        // A failure in either async child cancels the parent and reaches the handler, so neither
        // partial result is published.
        viewModelScope.launch(exceptionHandler) {
            // Both requests run in parallel on the IO dispatcher
            val dashboard = async(dispatchersProvider.io()) {
                requestDashboard()
            }
            val dashboardRank = async(dispatchersProvider.io()) {
                requestDashboardRank()
            }
            val dashboardResult = dashboard.await()
            // The rank result destructures into recently updated and recently added lists.
            val (recentlyUpdated, recentlyAdded) = dashboardRank.await()
            val base = uiDashboardBaseMapper.mapToView(input = dashboardResult)
            // Highest totals come first, so totals 3, 9, 5 are shown as 9, 5, 3.
            val updated = recentlyUpdated.sortedByDescending { it.totals }
                .map {
                uiResourceWithTotalsMapper.mapToBookView(it, shouldShowUpdate = true)
            }
            val added = recentlyAdded.sortedByDescending { it.totals }
                .map {
                uiResourceWithTotalsMapper.mapToBookView(it, shouldShowUpdate = false)
            }
            _listState.value = _listState.value!!.copy(
                loading = UiFootLoading(
                    isError = false,
                    isBaseLoading = false,
                    isMoreError = false,
                    isMoreLoading = false
                ),
                dashboard = base,
                completedRank = updated,
                timeRank = added

            )
            // Cleared only after the new state is published, so a Refresh arriving before this
            // point is still ignored.
            baseLoading = false
        }
    }

    /**
     * Keeps the dashboard and rank lists already shown and only switches the footer to the error
     * state.
     */
    internal fun handleFailure(failure: Throwable) {
        _listState.value = _listState.value!!.copy(
            loading = UiFootLoading(
                isError = true,
                isBaseLoading = false,
                isMoreError = false,
                isMoreLoading = false
            )
        )
        // Wrapping the throwable in Event makes it a new value that observers can treat as a
        // single occurrence.
        _actionState.value = _actionState.value!!.copy(
            failure = Event(failure),
        )
    }



}
