/*
 * Handles one click or stop step, chosen by variant. A click with a positive item delay emits a
 * DelayMillis event. A stop with a positive payload delay emits ZeroDelay carrying the current
 * selection. Otherwise, if a session exists and the holder is not yet started, it marks itself
 * started and launches a coroutine in the view model scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DelayContinuation(
    private val variant: Int,
    private val config: ShelfCommand,
    private val holder: ShelfHolder,
) {
    suspend operator fun invoke() {
        if (variant == 0) {
            val delay = (config as ClickItem2).item.delay
            // A delay of zero or less emits nothing.
            if (delay > 0) holder.events.emit(DelayMillis(delay))
        } else {
            val payload = (config as StopCommand).payload
            if (payload.delay > 0L) {
                val events = holder.events
                events.emit(ZeroDelay(payload.delay, holder.selection))
            } else {
                val started = holder.started
                if (holder.session != null && !started.value) {
                    // Retries the compare-and-set until started holds true.
                    while (true) {
                        val current = started.value
                        if (started.compareAndSet(current, true)) break
                    }
                    holder.viewModelScope.launch(block = CoroutineLauncher2(holder, null, 1))
                }
            }
        }
    }
}
