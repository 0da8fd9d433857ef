package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Turns the subscriber count into sharing commands: starts at once while there are subscribers,
 * otherwise stops after the stop timeout and resets the replay cache after the replay expiration.
 */
@Suppress("Unused")
internal class SharingStartedCollector(
    private val config: SharingConfig
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        val replayExpirationMillis = config.replayExpirationMillis
        // Any subscriber starts sharing at once.
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(config.stopTimeoutMillis)
        // With a zero expiration, the cache is reset as soon as sharing stops.
        if (replayExpirationMillis > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpirationMillis)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
