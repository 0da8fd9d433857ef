/*
 * Delivers ErrorState messages through a rendezvous Channel. postMessage launches a send in
 * viewModelScope that suspends until a collector of state takes the message, and each message
 * reaches only one collector.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class MessageViewModel : ViewModel() {
    private val _state: Channel<ErrorState> = Channel()
    val state: Flow<ErrorState> = _state.receiveAsFlow()

    fun postMessage(message: ErrorState) {
        viewModelScope.launch {
            _state.send(message)
        }
    }
}
