/*
 * Builds the main screen's state and relays widget requests to the activity. A combined flow
 * merges the user data, the UI config and a private MainUiState into uiState, and the user data
 * decides which login action wins. Screen events go through handleEvent and only edit that private
 * state or start requests. Widget events go through dispatch into a one-shot channel. Each request
 * runs in viewModelScope, sends blocking work to the IO dispatcher, and reports failures as a
 * snackbar.
 */
package com.tornevia.android.bookbox.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAppInfo
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserBookTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserVideoTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.main.usecases.Logout
import com.tornevia.android.bookbox.main.usecases.RequestGetMeUseCase
import com.tornevia.android.bookbox.main.usecases.SetHasNewAppVersion
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.time.Instant
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    getUiConfigDataUseCase: GetUiConfigDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val setHasNewAppVersion: SetHasNewAppVersion,
    private val requestGetMeUseCase: RequestGetMeUseCase,
    private val requestAppInfo: RequestAppInfo,
    private val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val logout: Logout,
    private val requestUserBookTagSquareUseCase: RequestUserBookTagSquareUseCase,
    private val requestUserVideoTagSquareUseCase: RequestUserVideoTagSquareUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
) : ViewModel() {
    /**
     * Widget requests for the activity to carry out, each delivered once: a TimerEvent after its
     * timer config has been saved, a NavigateEvent as it came.
     */
    private val _widgetEvents = Channel<MainActivityEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so a second collector would split the
     * events rather than copy them.
     */
    val widgetEvents = _widgetEvents.receiveAsFlow()

    /**
     * Stops a second logout from starting while one is in flight; onLogout clears it on success
     * and on failure.
     */
    private var logoutLoading = false
    private val _uiState = MutableStateFlow(MainUiState())
    /**
     * When the user is logged out, the user data overrides the stored action. If the action was
     * ClickedLogout it becomes NeedLogin, and any other action becomes ShowLogin. A blank user
     * name falls back to a fixed prefix followed by the user id.
     */
    val uiState = combine(getUserDataUseCase(), getUiConfigDataUseCase(), _uiState) { user, config, ui ->
        val action = if (!user.isLogin()) {
            if (ui.action == MainAction.ClickedLogout) MainAction.NeedLogin
            else MainAction.ShowLogin
        } else ui.action
        return@combine ui.copy(
            themeBrand = config.themeBrand,
            darkThemeConfig = config.darkThemeConfig,
            drawerState = UiDrawer(
                headerTitle = user.name.ifBlank { "用户${user.id}" },
                headerSubtitle = user.vipLevelDesc,
                headerAvatar = user.avatar
            ),
            action = action
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = MainUiState()
    )

    /**
     * Holds BOOK_VIDEO only until the user data emits its first value.
     */
    private val _ultraUiMode = MutableStateFlow(UltraUiMode.BOOK_VIDEO)
    val ultraUiMode: StateFlow<UltraUiMode> = _ultraUiMode

    init {
        viewModelScope.launch {
            getUserDataUseCase().collectLatest { newState ->
                _ultraUiMode.update { newState.ultraUiMode }
            }
        }
        // The startup upgrade check passes isAuto = true, so an up-to-date result shows no
        // snackbar.
        onRequestAppInfo(isAuto = true)
        onInitRequest()
    }

    fun handleEvent(event: MainEvent) {
        when (event) {
            is MainEvent.GetMe -> onGetMe()
            is MainEvent.CheckAppUpgrade ->onRequestAppInfo(isAuto = event.isAuto)
            is MainEvent.Logout -> onLogout()
            is MainEvent.ShowLogoutDialog -> _uiState.update { it.copy(action = MainAction.ShowLogout) }
            is MainEvent.DismissDialog -> _uiState.update { it.copy(action = null) }
            is MainEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is MainEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
        }
    }

    fun dispatch(event: MainActivityEvent) {
        when (event) {
            is TimerEvent -> viewModelScope.launch {
                try {
                    // As on the detail screens: the timer starts now with a zero duration, and the
                    // dialog is shown only after the config has been saved.
                    saveUserTimerConfigUseCase(
                        UserTimerConfigData(
                            event.resourceType,
                            event.resourceId,
                            event.title,
                            event.avatar,
                            Instant.now(),
                            0.toDuration(DurationUnit.SECONDS)
                        )
                    )
                    // Sent only after the save succeeds. On failure the activity gets no
                    // TimerEvent and a snackbar is shown instead.
                    _widgetEvents.send(event)
                } catch (e: Exception) {
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                    }
                }
            }
            is NavigateEvent -> viewModelScope.launch { _widgetEvents.send(event) }
        }
    }

    private var lastGetMeTime: LocalDateTime? = null
    private fun onGetMe() {
        // HOURS.between counts only whole hours. For example, a gap of 3 h 59 min counts as 3 and
        // the call is skipped, while 4 h counts as 4 and the call runs. The time is recorded only
        // after a success, so a failed request is tried again on the next call.
        if (lastGetMeTime != null && ChronoUnit.HOURS.between(lastGetMeTime, LocalDateTime.now()) <= 3) return
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestGetMeUseCase()
                }
                lastGetMeTime = LocalDateTime.now()
            }catch (e: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }

    private var appInfoLoading = false
    private var appInfo: AppInfo? = null
    private fun onRequestAppInfo(isAuto: Boolean) {
        // Ignores new checks while one is in flight. Both branches clear the flag before touching
        // the UI state, so a later call can run.
        if (appInfoLoading) return
        appInfoLoading = true
        viewModelScope.launch {
            try {
                val newAppInfo = withContext(ioDispatcher) { requestAppInfo() }
                appInfoLoading = false
                appInfo = newAppInfo
                // A new version sets ShowNewAppVersion; otherwise the action is set to null, which
                // also clears any pending dialog. The version snackbar appears only for a manual
                // check with no update. For example, isAuto = false and isNewVersion = false gives
                // a snackbar and no action.
                _uiState.update { ui ->
                    val snackbar =
                        if (!newAppInfo.isNewVersion && !isAuto) UiSnackbarState("已是最新版${newAppInfo.getVersionName()}") else null
                    ui.copy(
                        action = if (newAppInfo.isNewVersion) MainAction.ShowNewAppVersion(
                            newAppInfo.download,
                            newAppInfo.getVersionName(),
                            newAppInfo.content
                        ) else null,
                        snackbarState = snackbar
                    )
                }
                // Runs after the UI update, so the flag is stored only when the request succeeded.
                setHasNewAppVersion(newAppInfo.isNewVersion)
            } catch (e: Exception) {
                appInfoLoading = false
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }

    private fun onLogout() {
        if (logoutLoading) return
        logoutLoading = true
        // Set before the call so that, once the user data reports logged out, the combined flow
        // turns it into NeedLogin instead of ShowLogin.
        _uiState.update { it.copy(action = MainAction.ClickedLogout) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    logout()
                }
                logoutLoading = false
            } catch (e: Exception) {
                logoutLoading = false
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"),
                        action = MainAction.ShowLogout
                    )
                }
            }
        }
    }

    private fun onInitRequest() {
        // The three requests run in order, 500 ms apart, on the IO dispatcher. The first exception
        // skips the remaining requests and shows its message as a snackbar.
        viewModelScope.launch {
            try {
                withContext(ioDispatcher){
                    delay(500)
                    requestAllGenreUseCase()
                    delay(500)
                    requestUserBookTagSquareUseCase(false, 1)
                    delay(500)
                    requestUserVideoTagSquareUseCase(false, 1)
                }
            }catch (e: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }
}
