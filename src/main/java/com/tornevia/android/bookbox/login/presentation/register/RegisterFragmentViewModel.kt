/*
 * Drives the registration screen: UI events are routed either to a verify-code request or to a
 * register request, and each runs its use case on the IO dispatcher inside viewModelScope. Results
 * go out through two separate LiveData streams. One holds the register form state. The other holds
 * the send-code button's loading state, countdown and errors. Both streams are seeded in init, and
 * every later `!!` read depends on that.
 */
package com.tornevia.android.bookbox.login.presentation.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.login.presentation.SendCodeViewState
import com.tornevia.android.bookbox.login.usecases.Register

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RegisterFragmentViewModel @Inject constructor(
    private val sendCode: SendVerifyCode,
    private val register: Register,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {
    private val _state = MutableLiveData<RegisterViewState>()
    val state: LiveData<RegisterViewState>
        get() = _state
    private val _sendCodeState = MutableLiveData<SendCodeViewState>()
    val sendCodeState: LiveData<SendCodeViewState>
        get() = _sendCodeState

    /**
     * Blocks a second register call while one is in flight; it is cleared on both success and
     * failure so the user can submit again.
     */
    private var isSubmit = false

    init {
        _state.value = RegisterViewState()
        _sendCodeState.value = SendCodeViewState()
    }

    fun handleEvent(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.Register -> onRegister(event.passport, event.password, event.code)
            is RegisterEvent.SendCode -> onSendCode(event.passport)
        }
    }

    private fun onSendCode(passport: String) {
        // Only the loading flag is checked here, so a send can be ignored only while its request
        // is still running.
        if (_sendCodeState.value!!.loading) {
            return
        }
        _sendCodeState.value = _sendCodeState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // Only the use case call leaves the main thread; the code after withContext
                // resumes on viewModelScope's main dispatcher, which setting LiveData.value
                // requires.
                withContext(dispatchersProvider.io()) {
                    sendCode(passport, VerifyCodeType.REGISTER)
                }
                //loop interval
                val interval = _sendCodeState.value!!.interval
                // Emits one value per second with waiting set; for example, an interval of 3
                // publishes 3, 2 and 1, then the reset below clears waiting.
                for (i in interval downTo 1) {
                    _sendCodeState.value = _sendCodeState.value!!.copy(
                        loading = false,
                        waiting = true,
                        interval = i
                    )
                    delay(1000)
                }
                //reset countdown
                _sendCodeState.value = _sendCodeState.value!!.copy(
                    waiting = false,
                    interval = 60
                )
            } catch (failure: Throwable) {
                // Catches errors from both the request and the countdown; the interval is left
                // wherever the countdown stopped.
                onSendCodeFailure(failure)
            }
        }
    }

    private fun onRegister(passport: String, password: String, code: String) {
        if (isSubmit) {
            return
        }
        //去除重复提交
        isSubmit = true
        //发起注册请求
        _state.value = state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    register(passport, password, code)
                }
                // Reset before publishing success so a later submit is not silently dropped.
                isSubmit = false
                _state.value = state.value!!.copy(loading = false, success = true)
            } catch (failure: Throwable) {
                onSubmitFailure(failure)
            }
        }
    }

    private fun onSubmitFailure(failure: Throwable) {
        isSubmit = false
        // The existing success flag is carried over unchanged by copy.
        _state.value = state.value!!.copy(loading = false, failure = Event(failure))
    }

    private fun onSendCodeFailure(failure: Throwable) {
        _sendCodeState.value = _sendCodeState.value!!.copy(
            loading = false,
            waiting = false,
            failure = Event(failure)
        )
    }
}
