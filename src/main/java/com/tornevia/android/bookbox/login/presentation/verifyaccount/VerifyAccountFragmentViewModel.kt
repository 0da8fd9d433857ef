/*
 * Sends a reset-password verification code for a passport and runs a resend cooldown that the view
 * observes through LiveData. handleEvent passes a SendCode event to onSendCode. That method marks
 * the state loading, sends the code on the IO dispatcher, then lowers the interval once a second
 * before resetting it to 60. On failure it clears loading and the cooldown and attaches the
 * throwable as a one-shot Event, keeping the current interval.
 */
package com.tornevia.android.bookbox.login.presentation.verifyaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.login.presentation.SendCodeViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VerifyAccountFragmentViewModel @Inject constructor(
    private val sendCode: SendVerifyCode,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {
    /**
     * The state gets a value at construction and is never set to null, so the !! reads below hold.
     */
    private val _sendCodeState = MutableLiveData<SendCodeViewState>().apply {
        value = SendCodeViewState()
    }
    val sendCodeState: LiveData<SendCodeViewState> = _sendCodeState

    fun handleEvent(event: VerifyAccountEvent) {
        when (event) {
            is VerifyAccountEvent.SendCode -> onSendCode(event.passport)
        }
    }

    private fun onSendCode(passport: String) {
        _sendCodeState.value!!.let {
            if (it.loading) return // 忽略多余事件

            _sendCodeState.value = it.copy(loading = true)
            viewModelScope.launch {
                try {
                    withContext(dispatchersProvider.io()) {
                        sendCode(passport, VerifyCodeType.RESET_PASSWORD)
                    }
                    // Counts down from the current interval to 1; for example, 60 gives sixty
                    // updates about a second apart, each with inKeepSilent true.
                    for (i in _sendCodeState.value!!.interval downTo 1) {
                        _sendCodeState.value = _sendCodeState.value!!.copy(
                            loading = false,
                            inKeepSilent = true,
                            interval = i
                        )
                        delay(1000)
                    }
                    // After the countdown, inKeepSilent is cleared and the interval goes back to
                    // 60, so the next send starts a full cooldown.
                    _sendCodeState.value = _sendCodeState.value!!.copy(
                        loading = _sendCodeState.value!!.loading,
                        inKeepSilent = false,
                        interval = 60
                    )
                } catch (throwable: Throwable) {
                    onSendCodeFailure(throwable)
                }
            }
        }
    }

    private fun onSendCodeFailure(failure: Throwable) {
        _sendCodeState.value = _sendCodeState.value!!.copy(
            loading = false,
            inKeepSilent = false,
            interval = _sendCodeState.value!!.interval,
            uiMessage = Event(failure)
        )
    }
}
