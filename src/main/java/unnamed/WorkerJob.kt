/*
 * Makes a CoroutineWorker callable as a suspend function that returns its doWork result for
 * nonzero kinds.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerJob(
    val worker: CoroutineWorker,
    val kind: Int,
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> error("Not implemented")
            else -> worker.doWork()
        }
    }
}
