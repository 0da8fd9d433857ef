/*
 * Runs a password reset. A submit event sets loading, calls the ResetPassword use case on the IO
 * dispatcher, and then publishes success or a one-shot failure through the view state. The
 * isSubmit flag drops overlapping submissions until the current call finishes.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.login.usecases.ResetPassword
import com.tornevia.android.bookbox.resetpwd.presentation.resetpwd.ResetPasswordViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ResetPasswordFragmentViewModel @Inject constructor(
    private val resetPassword: ResetPassword,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state = MutableLiveData<ResetPasswordViewState>()
    val state: LiveData<ResetPasswordViewState> get() = _state

    /**
     * Set before the launch and cleared on success and on failure, so taps made while a request is
     * running are ignored.
     */
    private var isSubmit = false

    init {
        // Seeded here so the state.value!! copies below never see null.
        _state.value = ResetPasswordViewState()
    }

    fun handleEvent(event: ResetPasswordEvent) {
        when (event) {
            is ResetPasswordEvent.ResetPassword -> event.let { onSubmit(it.passport, it.password, it.code) }
        }
    }

    private fun onSubmit(passport: String, password: String, code: String) {
        if (isSubmit) {
            return
        }
        isSubmit = true
        _state.value = state.value!!.copy(loading = true)

        viewModelScope.launch {
            try {
                // Only the reset call moves to the IO dispatcher; the state writes after it run
                // back in viewModelScope's context.
                withContext(dispatchersProvider.io()) {
                    resetPassword(passport, password, code)
                }
                isSubmit = false
                _state.value = state.value!!.copy(loading = false, success = true)
            } catch (e: Throwable) {
                // Any Throwable from the reset call ends up here, including cancellation.
                onFailure(e)
            }
        }

    }

    private fun onFailure(failure: Throwable) {
        isSubmit = false
        // The failure is wrapped in Event so the view can consume it once; success keeps its
        // previous value.
        _state.value = state.value!!.copy(loading = false, failure = Event(failure))
    }

}
