/*
 * Responds to sync phases. ShutDown cancels the scope. Idle runs a sync through holder when the
 * latest value is newer than the last handled one, or when no sync has succeeded yet; otherwise it
 * just marks the latest value as handled. afterSync sets syncedFlag and records the time to the
 * throttle only on the first success.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

class SyncStateContinuation(
    private val holder: ShowHolder,
    private val latest: SyncStateContinuationConfig,
    private val lastHandled: TextStyle2,
    private val syncedFlag: MutableStateFlow<Boolean>,
    private val context: Context,
    private val request: FlowEvent,
    private val throttle: Throttle,
    private val clock: Clock,
    private val scope: CoroutineScope3
) {
    suspend fun run(phase: SyncPhase) {
        when (phase) {
            SyncPhase.ShutDown -> {
                CoroutineScopeFactory.cancel(scope, null)
            }

            SyncPhase.Idle -> {
                // For example, latest 5 against handled 3 triggers a sync even after an earlier
                // success.
                if ((latest.value > lastHandled.value) || !syncedFlag.value) {
                    val xg = request.copy() as SyncRequest
                    afterSync(holder.runSync(context, xg))
                } else {
                    lastHandled.value = latest.value
                }
            }

            else -> {}
        }
    }

    suspend fun afterSync(result: Boolean) {
        if (!syncedFlag.value && result) {
            syncedFlag.emit(true)
            throttle.record(clock.time)
        }

        // Runs after every sync, successful or not, so the same value is not retried on the next
        // Idle once a success is recorded.
        lastHandled.value = latest.value
    }
}
