/*
 * Serializes requests: execute holds the mutex while suspended, publishing the request and its
 * continuation in state until something resumes it. The resumed value becomes execute's result.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
* Shows one request at a time; later callers wait on the mutex until the current request is resumed.
*/
class MutexRequestGate {
    private val mutex = Mutex()
    val state = mutableStateOf<PendingPermissionRequest?>(null)

    suspend fun execute(request: PermissionRequest): Any? {
        return mutex.withLock {
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    state.value = PendingPermissionRequest(request, continuation)
                }
            } finally {
                // Runs on both resumption and cancellation, so state is cleared before the next
                // waiting caller gets the lock.
                state.value = null
            }
        }
    }

    suspend fun execute(
        message: String,
        actionLabel: String? = null,
        buttonState: ButtonState = if (actionLabel == null) ButtonState.Short else ButtonState.Indefinite
    ): Any? {
        return execute(PermissionRequest(message, actionLabel, buttonState))
    }
}
