/*
 * Turns authorization outcomes into UI state changes and one-shot UI events. A state flow and a
 * channel are exposed read-only, and each branch of handleAuthEvent hands both to AuthTasks from a
 * coroutine in viewModelScope. The granted branch first sets loading and the message in state,
 * then launches completion with the repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {

    private val uiState = MutableStateFlow(AuthUiState("", true, false))
    val uiStateFlow = uiState.asStateFlow()

    /**
     * A default Channel() is a rendezvous channel, so send suspends until a collector takes the
     * event, and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<AuthUiEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    fun handleAuthEvent(event: AuthEvent) {
        when (event) {
            is CancelWechatPermission -> {
                // Built here but run only if AuthTasks invokes it, so afterCancel waits on
                // whatever showMessage does with it.
                val onShown = { AuthTasks.afterCancel(event) }
                viewModelScope.launch {
                    AuthTasks.showMessage(uiState, eventChannel, "用户取消授权", onShown)
                }
            }

            is AuthError -> {
                val message = event.message
                val onShown = { AuthTasks.afterError(event) }
                viewModelScope.launch {
                    AuthTasks.showMessage(uiState, eventChannel, message, onShown)
                }
            }

            is AuthGranted -> {
                val message = event.message
                val payload = event.payload
                val action = event.action
                // Updated before launching, so collectors see loading and the message before the
                // suspending completion begins.
                uiState.update {
                    it.copy(loading = true, message = message)
                }
                viewModelScope.launch {
                    AuthTasks.completeAuth(authRepository, payload, uiState, eventChannel, message, action)
                }
            }
        }
    }
}
