/*
 * Drives the dashboard screen. On creation it seeds both LiveData states with defaults, starts
 * collecting the current user into the top card, and fetches app info for the version state.
 * Dashboard counts load on an Initial event unless they have already loaded, and a Retry event
 * reloads both the counts and the app info. Requests run on the IO dispatcher inside
 * viewModelScope. Each result is written as a copy of the previous state, so fields set by the
 * other paths are kept.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUser
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.UiAppInfo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAppInfoMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.dashboard.usecases.RequestAppInfo
import com.tornevia.android.bookbox.dashboard.usecases.RequestDashboard

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class DashboardViewModel @Inject constructor(
    private val getCurrentUser: GetCurrentUser,
    internal val requestDashboard: RequestDashboard,
    internal val requestAppInfo: RequestAppInfo,
    private val uiAppInfoMapper: UiAppInfoMapper,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    private val _state = MutableLiveData<DashboardViewState>()
    val state: LiveData<DashboardViewState> = _state

    private val _versionState = MutableLiveData<DashboardVersionState>()
    val versionState: LiveData<DashboardVersionState> = _versionState

    /**
     * Guards against overlapping dashboard requests. It is cleared on both success and failure, so
     * later requests are never blocked for good.
     */
    private var isLoading = false

    private lateinit var _appInfo: UiAppInfo
    /**
     * Returns null until the first successful app info request, because reading an unset lateinit
     * property would throw.
     */
    val appInfo: UiAppInfo?
        get() = if (::_appInfo.isInitialized) _appInfo else null

    init {
        // Both states must be seeded before the two calls below, because every update copies from
        // value!! and would throw on null.
        _state.value = DashboardViewState()
        _versionState.value = DashboardVersionState()
        subscribeToCurrentUser()
        onRequestAppInfo()
    }

    fun handleEvent(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.Retry -> onRetry()
            is DashboardEvent.Initial -> onInitial()
        }
    }

    private fun onInitial() {
        // After a successful load, a repeated Initial event does not refetch; only Retry reloads
        // the counts.
        if (_state.value!!.success) return
        onRequestDashboard()
    }

    private fun onRetry() {
        onRequestDashboard()
        onRequestAppInfo()
    }

    private fun onRequestDashboard() {
        // A second request made while one is still in flight is dropped, for example when Retry is
        // tapped twice.
        if (isLoading) return
        isLoading = true

        _state.value = _state.value!!.copy(
            loading = true
        )

        viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestDashboard()
                }
                isLoading = false
                // Copying the current state keeps the topCard set by onNewUser while replacing
                // only the loading flags and counts.
                _state.postValue(
                    _state.value!!.copy(
                        loading = false,
                        success = true,
                        dashboardCard = UiDashboardCard(
                            bookCount = result.bookCount,
                            bookshelfCount = result.bookshelfCount,
                            authorCount = result.authorCount,
                            publisherCount = result.publisherCount,
                            tagCount = result.tagCount,
                            wantToCount = result.wantToCount,
                            watchingCount = result.watchingCount,
                            completedCount = result.completedCount,
                            pausedCount = result.pausedCount,
                        )
                    )
                )
            } catch (e: Exception) {
                isLoading = false
                onFailure(e)
            }
        }
    }

    private fun subscribeToCurrentUser() = viewModelScope.launch {
        getCurrentUser()
            .catch { onFailure(it) }
            .collect { result -> onNewUser(result) }
    }

    internal fun onNewUser(data: User) {
        _state.value = _state.value!!.copy(
            topCard = UiTopCard(
                id = data.id,
                vip = data.vipExpiryFormat,
                isVip = data.isVip,
                isVipLifetime = data.vipLifetime,
                created = data.createdFormat
            )
        )
    }

    internal fun onFailure(failure: Throwable) {
        // Clearing loading stops the spinner whether the failure came from the dashboard request
        // or the user flow.
        _state.value = _state.value!!.copy(
            error = Event(failure),
            loading = false
        )
    }


    private fun onRequestAppInfo() = viewModelScope.launch {
        try {
            val result = withContext(dispatchersProvider.io()) {
                requestAppInfo()
            }
            // _appInfo is set before the post, so appInfo is already non-null when observers see
            // newVersion.
            _appInfo = uiAppInfoMapper.mapToView(result)
            _versionState.postValue(
                _versionState.value!!.copy(
                    newVersion = _appInfo.isNewVersion
                )
            )
        } catch (e: Exception) {
            // On failure, _appInfo keeps its previous value, or stays unset if no request has
            // succeeded yet.
            _versionState.postValue(
                _versionState.value!!.copy(
                    failure = Event(e)
                )
            )
        }
    }
}
