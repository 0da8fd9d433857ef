/*
 * Resets the owner, then suspends until whoever holds the continuation stored under owner.lock
 * resumes it; runDelayed caps that wait at 5 seconds, after which withTimeout cancels it and the
 * registered cancellation handler runs.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class StateResetCoroutine(
    private val owner: ResetOwner
) {
    suspend fun runSuspending() {
        owner.reset()
        suspendCancellableCoroutine<Unit> { continuation ->
            synchronized(owner.lock) {
                owner.requestCode = 20
                owner.continuation = continuation
            }
            continuation.invokeOnCancellation(OwnerCancelHandler(4, owner))
        }
    }

    suspend fun runDelayed() {
        withTimeout(5000L) {
            StateResetCoroutine(owner).runSuspending()
        }
    }
}
