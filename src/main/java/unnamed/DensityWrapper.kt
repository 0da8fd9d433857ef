package unnamed

import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Implements Continuation to remove itself from the delegate's listeners before resuming the parent
class DensityWrapper<R>(
    private val delegate: PagingSnapshot,
    private val parentContinuation: CancellableContinuation<R>
) : EventAwaitScope, Density by delegate, Continuation<R> {

    private var continuation: CancellableContinuation<Any?>? = null
    private var pointerEventPass: EventPass = EventPass.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * Stores the pass and suspends until the stored continuation is resumed.
     */
    suspend fun awaitEventIn(pass: EventPass): Any? {
        // The stored continuation is resumed elsewhere, including with a failure by the timeout
        // functions.
        return try {
            suspendCancellableCoroutine { cont ->
                pointerEventPass = pass
                continuation = cont
            }
        } finally {
            continuation = null
        }
    }

    /**
     * Half of the amount by which the minimum size exceeds the bounds on each axis, packed as two floats.
     */
    fun centerOffset(): Long {
        val delegate = this.delegate
        val minimumSize = with(delegate) { requireNode(delegate).configuration.minimumSize.toSize() }
        val bounds = delegate.boundsSize
        // Each axis is clamped at zero, so bounds at least as large as the minimum give no offset;
        // for example a minimum width of 48 and a bound of 40 give an x offset of 4.
        val xOffset = maxOf(0f, minimumSize.width - bounds.width) / 2f
        val yOffset = maxOf(0f, minimumSize.height - bounds.height) / 2f
        // x sits in the high 32 bits and y in the low 32 bits; masking y keeps its sign bits from
        // overwriting x.
        val packed = (xOffset.toRawBits().toLong() shl 32) or (yOffset.toRawBits().toLong() and 0xFFFFFFFFL)
        return packed
    }

    fun configuration() = requireNode(delegate).configuration

    override fun resumeWith(result: Result<R>) {
        val delegate = this.delegate
        // Listener removal is done under the delegate's lock, matching how listeners is guarded
        // here, before the parent is resumed.
        synchronized(delegate.lock) {
            delegate.listeners.remove(this)
        }
        parentContinuation.resumeWith(result)
    }

    suspend fun <T> withTimeout(timeout: Long, block: suspend EventAwaitScope.() -> T): T {
        // A non-positive timeout fails the pending wait at once
        if (timeout <= 0L) {
            // The timer below is still launched afterwards; the stored continuation is cleared so
            // a pending wait is failed only once.
            continuation?.also { continuation = null }?.resumeWith(Result.failure(EventTimeoutException(timeout)))
        }
        val job = delegate.scope.launch {
            delay(timeout)
            continuation?.also { continuation = null }?.resumeWith(Result.failure(EventTimeoutException(timeout)))
        }
        try {
            return block(this)
        } finally {
            // The timer is cancelled whether block finishes or throws, so it cannot fail a later
            // wait.
            job.cancel(TimeoutCancellation)
        }
    }

    /**
     * Only EventTimeoutException becomes null; any other failure from block is rethrown.
     */
    suspend fun <T> withTimeoutOrNull(timeout: Long, block: suspend EventAwaitScope.() -> T): T? {
        return try {
            withTimeout(timeout, block)
        } catch (e: EventTimeoutException) {
            null
        }
    }
}
