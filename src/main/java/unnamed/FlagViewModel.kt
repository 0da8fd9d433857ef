/*
 * Exposes one-shot events from a rendezvous channel as a flow, so each event reaches only one
 * collector; a private flag starts false.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class FlagViewModel(
    private val cache: BitmapCache
) : ViewModel() {
    private val events = Channel<FlagEvents>()
    val eventsFlow = events.receiveAsFlow()

    private val enabledState = MutableStateFlow(false)
}
