/*
 * Runs the account deletion request off the main thread and publishes its progress as
 * DeleteAccountViewState through LiveData. handleEvent is the only entry point. A loading flag
 * blocks repeated requests while one is running. The state moves from loading to either success or
 * a failure wrapped in an Event.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.deleteaccount.usecases.RequestDeleteAccount
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteAccountViewModel @Inject constructor(
    private val deleteAccount: RequestDeleteAccount,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _state = MutableLiveData<DeleteAccountViewState>()
    /**
     * Reset on both the success path and the failure path, so a retry can start after a failure.
     */
    private var loading = false

    init {
        // Seeding the state here means the !! in every copy call never sees null.
        _state.value = DeleteAccountViewState()
    }

    val state: LiveData<DeleteAccountViewState> get() = _state

    fun handleEvent(event: DeleteAccountEvent) {
        when(event) {
            is DeleteAccountEvent.DoDelete -> onDeleteAccount()
        }
    }

    private fun onDeleteAccount() {
        if (loading) return
        loading = true
        // setValue is synchronous, so observers show the dialog before the coroutine starts; it
        // must run on the main thread.
        _state.value = _state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) { deleteAccount() }
                loading = false
                // postValue copies the current state, so any earlier failure field is carried over
                // alongside success.
                _state.postValue(_state.value!!.copy(loading = false, success = true))
            } catch (e: Exception) {
                loading = false
                // Wrapping the exception in an Event lets the fragment consume it through
                // contentIfNotHandled.
                _state.postValue(_state.value!!.copy(loading = false, failure = Event(e)))
            }
        }
    }
}
