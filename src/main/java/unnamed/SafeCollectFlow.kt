package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class SafeCollectFlow<T>(
    private val source: Flow<T>,
    private val handler: suspend (FlowCollector<T>, Throwable?) -> Unit,
    private val mode: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Mode 0 uses onCompletion; any other value uses catch.
        when (mode) {
            // runs the handler after the source ends, with its failure if any, then rethrows that failure
            0 -> source.onCompletion { cause -> handler(this, cause) }.collect(collector)
            // hands a failure of the source to the handler instead of rethrowing it
            else -> source.catch { cause -> handler(this, cause) }.collect(collector)
        }
    }
}
