/*
 * Turns UI events into account deletion and exposes the outcome as one state flow. Submit sets a
 * loading flag, runs the deletion on the IO dispatcher, clears the flag, then calls the caller's
 * callback after a short pause. On failure it clears the flag and stores a snackbar with the
 * exception message. ShowSnackbar only replaces the stored snackbar state.
 */
package com.tornevia.android.bookbox.deleteaccount

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.deleteaccount.usecases.RequestDeleteAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val deleteAccount: RequestDeleteAccount
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(DeleteAccountUiState())
    val uiState: StateFlow<DeleteAccountUiState> = _uiState.asStateFlow()

    fun handleEvent(event: DeleteAccountEvent) {
        when (event) {
            is DeleteAccountEvent.Submit -> onDeleteAccount(callback = event.callback)
            is DeleteAccountEvent.ShowSnackbar -> _uiState.update {
                it.copy(
                    snackbarState = event.state
                )
            }
        }
    }

    private fun onDeleteAccount(callback: () -> Unit) {
        // Ignores repeated submits while one is running, so deletion is not requested twice.
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(
                actionLoading = true
            )
        }
        viewModelScope.launch {
            try {
                // Runs deletion off the main thread; a thrown exception skips the callback and
                // goes to the catch block.
                withContext(ioDispatcher) {
                    deleteAccount()
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false
                    )
                }
                // The callback runs only after success, 200 ms after the loading flag clears.
                delay(200)
                callback()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(message = e.message.orEmpty())
                    )
                }
            }
        }
    }
}
