package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WorkCheckDelay {
	suspend fun invoke(collector: FlowCollector<*>, cause: Throwable, attempt: Long): Boolean
	{
		WorkLogger.get().error(WorkCheckConstants.TAG, "Cannot check for unfinished work", cause)
		// Waits longer with every attempt, up to the maximum delay, then always retries
		val delayMillis = Math.min(attempt * 30000L, WorkCheckConstants.MAX_DELAY_MS)
		delay(delayMillis)
		// Returning true means every failure is retried.
		return true
	}
}
