/*
 * Exposes two LiveData states to the Mine screen, each fed by a flow collected in viewModelScope.
 * User emissions rebuild the top card in MineViewState, and app actions set the flag in
 * MineVersionState. An error from either flow is written to MineViewState. init seeds both holders
 * before starting the flows, because every update copies the current value.
 */
package com.tornevia.android.bookbox.mine.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.AppActionStore
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUser
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.main.usecases.GetAppAction

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MineViewModel @Inject constructor(
    private val getCurrentUser: GetCurrentUser,
    private val getAppAction: GetAppAction,
) : ViewModel() {
    /**
     * The mutable holders stay private, and observers get only the read-only views.
     */
    private val _state: MutableLiveData<MineViewState> = MutableLiveData()
    val state: LiveData<MineViewState> get() = _state
    private val _versionState: MutableLiveData<MineVersionState> = MutableLiveData()
    val versionState: LiveData<MineVersionState> get() = _versionState

    /**
     * Both values are set before subscribing, so the !! in the handlers cannot throw if a flow
     * emits at once.
     */
    init {
        _state.value = MineViewState()
        _versionState.value = MineVersionState()
        subscribeToCurrentUser()
        subscribeToAppAction()
    }

    private fun subscribeToCurrentUser() {
        viewModelScope.launch {
            getCurrentUser()
                .catch { onFailure(it) }
                .collect { onNewUser(it) }
        }
    }

    private fun subscribeToAppAction() {
        viewModelScope.launch {
            getAppAction()
                .catch { onFailure(it) }
                .collect { onNewAppAction(it) }
        }
    }

    private fun onNewUser(data: User) {
        // Only topCard is replaced, and loading, success and failure keep their current values.
        _state.value = state.value!!.copy(
            topCard = UiTopCard(
                id = data.id,
                vipExpiry = data.vipExpiryFormat,
                isVip = data.isVip,
                vipLifetime = data.vipLifetime,
                created = data.createdFormat
            )
        )
    }

    private fun onNewAppAction(data: AppActionStore) {
        _versionState.value = _versionState.value!!.copy(hasNewVersion = data.hasNewAppVersion)
    }

    private fun onFailure(failure: Throwable) {
        // Both flows share this handler, so an app-action error also lands here; after catch that
        // flow completes and emits nothing more.
        _state.value = state.value!!.copy(loading = false, failure = Event(failure))
    }
}
