/*
 * Runs the handler as a suspend step on a job. Without lazyStart it is applied straight to the
 * job's scope. Otherwise the job's finishStart runs it inside a TransactionBlock, in deferred mode
 * when startMode is set and in immediate mode when it is not.
 */
package unnamed

class LaunchWithStartCoroutine(
    val lazyStart: Boolean,
    val startMode: Boolean,
    val owner: ScopedJob,
    val handler: Function1<Any?, Any?>,
    val switchIndex: Int,
) : suspend (Job) -> Any? {
    override suspend fun invoke(job: Job): Any? {
        val mode = if (startMode) StartType.DEFERRED else StartType.IMMEDIATE
        if (!lazyStart) {
            return handler((job as ScopeHolder).scope())
        }
        // Outside a running start, the tracker is synced before and refreshed after a non-deferred run
        if (!startMode && !job.awaitStart()) {
            owner.tracker().delegate.sync()
        }
        // switchIndex 0 gives TransactionBlock the value 5, and any other index gives 6.
        val result = job.finishStart(mode, TransactionBlock(null, handler, if (switchIndex == 0) 5 else 6))
        // Deferred runs return at once and skip the tracker refresh below.
        if (startMode) {
            return result
        }
        if (!job.awaitStart()) {
            val tracker = owner.tracker()
            tracker.delegate.refresh(tracker.startCallback, tracker.endCallback)
        }
        return result
    }
}
