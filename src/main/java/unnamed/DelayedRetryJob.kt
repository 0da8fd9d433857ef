/*
 * Waits a fixed 300 or 50 milliseconds, then calls the retry action's runAll with null.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedRetryJob(
    private val retryAction: SuspendListRunner,
) {

    suspend fun runAfter300() {
        delay(300)
        retryAction.runAll(null)
    }

    suspend fun runAfter50() {
        delay(50)
        retryAction.runAll(null)
    }

}
