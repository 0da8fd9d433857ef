/*
 * Main-screen ViewModel that keeps two LiveData streams: a persistent view state holding the
 * drawer header, and an action state whose dialogs, results and errors are wrapped in Event for
 * single delivery. Construction seeds both values and starts collecting the app-action and
 * current-user flows, and the UI then drives refreshes, upgrade checks and logout through
 * handleEvent. Requests run in viewModelScope, with the get-me and app-info calls moved to the io
 * dispatcher, and results are written back by copying the current state value. Boolean flags stop
 * a second app-info or logout request from starting while one is running.
 */
package com.tornevia.android.bookbox.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.AppActionStore
import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUser
import com.tornevia.android.bookbox.common.domain.usecases.RequestAppInfo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiDrawerHeaderMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.main.usecases.GetAppAction
import com.tornevia.android.bookbox.main.usecases.Logout
import com.tornevia.android.bookbox.main.usecases.RequestGetMe
import com.tornevia.android.bookbox.main.usecases.SetHasNewAppVersion
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class MainActivityViewModel @Inject constructor(
    private val getAppAction: GetAppAction,
    private val getCurrentUser: GetCurrentUser,
    private val setHasNewAppVersion: SetHasNewAppVersion,
    private val requestGetMe: RequestGetMe,
    private val requestAppInfo: RequestAppInfo,
    private val logout: Logout,
    private val uiDrawerHeaderMapper: UiDrawerHeaderMapper,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state: MutableLiveData<MainViewState> = MutableLiveData()
    val state: LiveData<MainViewState>
        get() = _state

    private val _actionState: MutableLiveData<MainActionState> = MutableLiveData()
    val actionState: LiveData<MainActionState>
        get() = _actionState

    /**
     * Null until the first successful app-info request, then holds the latest response.
     */
    var appInfo: AppInfo? = null

    /**
     * Both flags are cleared on success and on failure, so a failed request does not block later
     * attempts.
     */
    private var appInfoLoading: Boolean = false
    private var logoutLoading: Boolean = false
    /**
     * Set only after requestGetMe succeeds, so a failed refresh can be retried on the next GetMe
     * event.
     */
    private var lastGetMeTime: LocalDateTime? = null

    /**
     * The two values must be seeded before the subscriptions start, because every update reads the
     * current value with !! and copies it.
     */
    init {
        _state.value = MainViewState()
        _actionState.value = MainActionState()
        subscribeToAppActionUpdates()
        subscribeToUser()
    }

    fun handleEvent(event: MainEvent) {
        when(event) {
            is MainEvent.GetMe -> onGetMe()
            is MainEvent.CheckAppUpgrade -> onRequestAppInfo(event.isAuto)
            is MainEvent.Logout -> onLogout()
            is MainEvent.ShowLogoutDialog -> onShowLogoutDialog()
        }
    }

    private fun onGetMe() {
        // Refresh the user at most once every few hours
        lastGetMeTime.run {
            if (this != null) {
                val now = LocalDateTime.now()
                // HOURS.between counts whole hours only, so 3 h 59 min after the last refresh
                // gives 3 and returns early, while 4 h gives 4 and refreshes again.
                if (ChronoUnit.HOURS.between(this, now) <= 3L) return
            }
        }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestGetMe()
                }
                lastGetMeTime = LocalDateTime.now()
            } catch (e: Exception) {
                _actionState.value = _actionState.value!!.copy(
                    error = Event(e)
                )
            }
        }
    }

    private fun subscribeToAppActionUpdates() {
        viewModelScope.launch {
            // The catch sits before collect, so after an error is reported the flow completes and
            // no further app actions arrive.
            getAppAction()
                .catch { e->
                    _actionState.value = _actionState.value!!.copy(
                        error = Event(e)
                    )
                }
                .collect {
                    onNewAppAction(it)
                }
        }
    }

    private fun subscribeToUser() {
        viewModelScope.launch {
            getCurrentUser()
                .catch { e->
                    _actionState.value = _actionState.value!!.copy(
                        error = Event(e)
                    )
                }
                .collect {
                    // A user id of zero or below is treated as signed out and shows the login
                    // dialog instead of updating the drawer.
                    if(it.id > 0) {
                        onNewUser(it)
                    } else {
                        onShowLoginDialog()
                    }
                }
        }
    }

    private fun onLogout() {
        if (logoutLoading) return
        logoutLoading = true
        viewModelScope.launch {
            try {
                // Unlike the other requests, logout is not moved to the io dispatcher and runs on
                // viewModelScope's dispatcher.
                logout()
                logoutLoading = false
                _actionState.value = _actionState.value!!.copy(result = Event(MainActionState.Success.LOGOUT))
            } catch (e: Exception) {
                logoutLoading = false
                _actionState.value = _actionState.value!!.copy(error = Event(e))
            }
        }
    }

    private fun onNewUser(data: User) {
        // Replaces only the drawer header and keeps the rest of the view state.
        _state.value = _state.value!!.copy(
            drawerHeader = uiDrawerHeaderMapper.mapToView(data)
        )
    }

    private fun onNewAppAction(action: AppActionStore) {
        if (action.login) {
            onShowLoginDialog()
        }
    }

    private fun onShowLogoutDialog() {
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(MainActionState.Dialog.LOGOUT)
        )
    }

    private fun onShowLoginDialog() {
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(MainActionState.Dialog.LOGIN)
        )
    }

    /**
     * isAuto marks a background check: an up-to-date result then produces no message, while a
     * user-started check reports CURRENT_IS_LATEST_VERSION.
     */
    private fun onRequestAppInfo(isAuto: Boolean) {
        if (appInfoLoading) return
        appInfoLoading = true
        viewModelScope.launch {
            try {
                val info = withContext(dispatchersProvider.io()) {
                    requestAppInfo()
                }
                appInfoLoading = false
                appInfo = info
                // The new-version flag is stored before any dialog is chosen, so a false value is
                // saved as well as a true one.
                setHasNewAppVersion(info.isNewVersion)
                // A new version always opens the NEW_VERSION dialog, whether or not the check was
                // automatic.
                if (info.isNewVersion) {
                    _actionState.value = _actionState.value!!.copy(
                        dialog = Event(MainActionState.Dialog.NEW_VERSION)
                    )
                } else {
                    if (!isAuto) {
                        _actionState.value = _actionState.value!!.copy(
                            result = Event(MainActionState.Success.CURRENT_IS_LATEST_VERSION)
                        )
                    }
                }
            } catch (e: Exception) {
                appInfoLoading = false
                _actionState.value = _actionState.value!!.copy(
                    error = Event(e)
                )
            }
        }
    }

}
