/*
 * Forwards each value to another collector, then suspends for a fixed delay before emit returns.
 */
package unnamed

import kotlinx.coroutines.delay

/** Emits into [delegate] then pauses. */
class DelayedEmitter2(
    val delegate: FlowCollector2,
    val delayMillis: Long,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        delegate.emit(value)
        delay(delayMillis)
    }
}
