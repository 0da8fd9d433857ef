/*
 * Drives the login screen by turning LoginEvent values into new LoginViewState snapshots published
 * through state. The privacy-agreement flag is read once at construction into the initial state,
 * so every handler's non-null assertion on state.value holds. A login sets loading, runs the use
 * case on the IO dispatcher inside viewModelScope, then publishes success or a wrapped failure;
 * isSubmit is shared across these paths.
 */
package com.tornevia.android.bookbox.login.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.login.usecases.GetAgreePrivacyFlag
import com.tornevia.android.bookbox.login.usecases.Login
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LoginFragmentViewModel @Inject constructor(
    private val login: Login,
    private val dispatchersProvider: DispatchersProvider,
    private val getAgreePrivacyFlag: GetAgreePrivacyFlag
) : ViewModel() {

    /**
     * Cleared on both success and failure, so only one request runs at a time.
     */
    private var isSubmit = false

    private val _state = MutableLiveData<LoginViewState>()
    val state: LiveData<LoginViewState>
        get() = _state

    init {
        _state.value =  LoginViewState(
            agreePrivacy = getAgreePrivacyFlag()
        )
    }

    fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.Login -> onLogin(event.passport, event.password)
            is LoginEvent.AgreePrivacy -> onAgreePrivacy()
        }
    }

    private fun onLogin(passport: String, password: String) {
        if (isSubmit) return //防止重复提交
        isSubmit = true
        // Set before launching so loading shows at once; copy keeps agreePrivacy and any earlier
        // failure.
        _state.value = state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    login(passport, password)
                }
                isSubmit = false
                // After withContext we are back on viewModelScope's main dispatcher, where setting
                // value directly is allowed.
                _state.value = state.value!!.copy(loading = false, success = true)
            } catch (err: Throwable) {
                onFailure(err)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        isSubmit = false
        // Loading is cleared but success keeps its previous value.
        _state.value = state.value!!.copy(loading = false, failure = Event(failure))
    }

    private fun onAgreePrivacy() {
        _state.value = _state.value!!.copy(agreePrivacy = true)
    }
}
