package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Runs the block while holding the mutex; the mutator is released before the mutex is unlocked.
internal suspend fun <T, R> CoroutineScope.scopedJobRun(
    mutatorMutex: MutatorMutex,
    priority: MutatePriority,
    block: suspend T.() -> R,
    receiver: T
): R {
    // Requires the calling scope to have a Job; without one this throws.
    val mutator = Mutator(priority, this.coroutineContext[Job]!!)
    // Claims the mutator slot first, which may cancel a running mutator, before waiting on the
    // mutex.
    mutatorMutex.tryMutateOrCancel(mutator)
    val mutex = mutatorMutex.mutex
    mutex.lock()
    try {
        try {
            return block(receiver)
        } finally {
            // Clears the slot only if this mutator still holds it, so a newer one that took over
            // is not cleared.
            mutatorMutex.currentMutator.compareAndSet(mutator, null)
        }
    } finally {
        mutex.unlock()
    }
}
