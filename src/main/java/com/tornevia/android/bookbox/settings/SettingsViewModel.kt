/*
 * Backs a settings screen by merging repository flows (dark theme config, theme brand, user data)
 * with a locally held state into one StateFlow the UI observes. UI actions enter through
 * handleEvent, which routes each event to a private handler that launches a use case in
 * viewModelScope. Handlers never set repository-backed fields on the exposed state; new values
 * appear only when the repository flows emit them. The one value kept locally, exitApp, is set
 * after an ultra UI mode change is written.
 */
package com.tornevia.android.bookbox.settings

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.usecases.HideRecentItemsUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateAppThemeBrandUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateDarkThemeConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateUltraUiModeUseCase
import com.tornevia.android.bookbox.settings.usecases.HideMarkDialogAfterFollowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    commonRepository: CommonRepository,
    private val updateUltraUiModeUseCase: UpdateUltraUiModeUseCase,
    private val updateDarkThemeConfigUseCase: UpdateDarkThemeConfigUseCase,
    private val updateAppThemeBrandUseCase: UpdateAppThemeBrandUseCase,
    private val hideRecentItemsUseCase: HideRecentItemsUseCase,
    private val hideMarkDialogAfterFollowUseCase: HideMarkDialogAfterFollowUseCase
) : BaseViewModel() {

    /**
     * Holds only the fields the repositories don't supply; each update re-runs the combine below,
     * so uiState also emits.
     */
    private val _uiState = MutableStateFlow(SettingsUiState())

    /**
     * Repository values always overwrite the matching fields of _uiState, so only fields the
     * repositories don't supply, such as exitApp, come from _uiState itself.
     */
    val uiState: StateFlow<SettingsUiState> = combine(
        commonRepository.getDarkThemeConfig(),
        commonRepository.getAppThemeBrand(),
        commonRepository.getUserData(),
        _uiState
    ) { darkThemeConfig, appThemeBrand, userData, settingsUiState ->
        settingsUiState.copy(
            isVip = userData.isVip(),
            ultraUiMode = userData.ultraUiMode,
            darkThemeConfig = darkThemeConfig,
            appThemeBrand = appThemeBrand,
            hideBookRecentItems = userData.hideBookRecentItems,
            hideVideoRecentItems = userData.hideVideoRecentItems,
            hideMarkDialogAfterFollow = userData.hideMarkDialogAfterFollow
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2_000),
            initialValue = SettingsUiState()
        )

    /**
     * Skips the write when the value equals the current darkThemeConfig; until the combined flow
     * first emits, that comparison is against the default in SettingsUiState().
     */
    private fun onChangeDarkMode(value: DarkThemeConfig, callback: (DarkThemeConfig) -> Unit) {
        if (value == uiState.value.darkThemeConfig) return
        viewModelScope.launch {
            updateDarkThemeConfigUseCase(value)
            // Runs only after the use case returns; if the use case throws, the callback is never
            // invoked.
            callback(value)
        }
    }

    /**
     * Follows the same rules as onChangeDarkMode: no write for an unchanged brand, and the
     * callback fires only after the update finishes.
     */
    private fun onChangeThemeBrand(value: ThemeBrand, callback: (ThemeBrand) -> Unit) {
        if (value == uiState.value.appThemeBrand) return
        viewModelScope.launch {
            updateAppThemeBrandUseCase(value)
            callback(value)
        }
    }

    private fun onChangeUltraUiMode(value: UltraUiMode) {
        // Choosing the current mode again neither writes nor sets exitApp.
        if (value == uiState.value.ultraUiMode) return
        viewModelScope.launch {
            // The mode is written before exitApp is set, so the flag is raised only after the
            // update finishes.
            updateUltraUiModeUseCase(value)
            // Once set, exitApp stays true; nothing in this class resets it.
            _uiState.update { it.copy(exitApp = true) }
        }
    }


    /**
     * Has no equality check, so sending the current value again still calls the use case.
     */
    private fun onHideBookRecentItems(value: Boolean) {
        viewModelScope.launch {
            // The isBook flag lets a single use case serve both lists: true here for books, false
            // in onHideVideoRecentItems.
            hideRecentItemsUseCase(isBook = true, value = value)
        }
    }

    private fun onHideVideoRecentItems(value: Boolean) {
        viewModelScope.launch {
            hideRecentItemsUseCase(isBook = false, value = value)
        }
    }

    /**
     * Like the recent-items handlers, this writes every value it receives, even one that matches
     * the current state.
     */
    private fun onHideMarkDialogAfterFollow(value: Boolean) {
        viewModelScope.launch {
            hideMarkDialogAfterFollowUseCase(value)
        }
    }

    /**
     * Each branch forwards the event's payload to its handler; only ChangeDarkMode and
     * ChangeThemeBrand carry a callback.
     */
    fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.ChangeDarkMode -> {
                this.onChangeDarkMode(event.value, event.callback)
            }

            is SettingsEvent.ChangeThemeBrand -> {
                this.onChangeThemeBrand(event.value, event.callback)
            }

            is SettingsEvent.HideBookRecentItems -> {
                this.onHideBookRecentItems(event.value)
            }

            is SettingsEvent.HideVideoRecentItems -> {
                this.onHideVideoRecentItems(event.value)
            }

            is SettingsEvent.HideMarkDialogAfterFollow -> {
                this.onHideMarkDialogAfterFollow(event.value)
            }

            is SettingsEvent.ChangeUltraUiMode -> {
                this.onChangeUltraUiMode(event.value)
            }
        }
    }

}
