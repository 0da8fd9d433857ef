/*
 * Holds shared default channel and dispatcher values, plus a helper that runs a ComposeAction in
 * its own coroutine scope and treats CancelSignal as a normal stop.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class SuspendRunner2 {
    companion object {
        @JvmField
        val defaultOptions: ChannelDefaults = ChannelDefaults(4)

        @JvmField
        val defaultDispatcher: Dispatcher = Dispatcher(DispatcherFactory(27))
    }
}

suspend fun runCatchingSuspend(block: ComposeAction, action: suspend (Any?) -> Unit) {
    try {
        // coroutineScope waits for any child work the block starts, so a CancelSignal from that
        // work is caught here too.
        coroutineScope {
            block.runSuspend(action)
        }
    } catch (signal: CancelSignal) {
        // Stopping with this signal is not an error.
    }
}
