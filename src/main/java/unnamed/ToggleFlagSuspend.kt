/*
 * Runs a block, then sets the AtomicBoolean in the returned holder's state to true.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

suspend fun ToggleFlagSuspend(sink: ResultHolder, block: suspend (ResultHolder) -> Any?): ResultHolder {
    // The block must return a ResultHolder whose state value is an AtomicBoolean, or a cast throws
    // ClassCastException.
    val cbf = block(sink) as ResultHolder

    (cbf.state.value as AtomicBoolean).set(true)

    return cbf
}

suspend fun RunBlockSuspend(scope: yi2, block: suspend (yi2) -> Any?) {
    block(scope)
}
