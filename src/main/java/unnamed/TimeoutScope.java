/*
 * Keeps one rolling deadline for a coroutine scope. startTimeout records the deadline and launches
 * a watcher job, replacing and cancelling the previous job through the shared activeJob reference.
 * getRemainingTime measures time left against the recorded deadline. The context comes from the
 * delegate scope.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutScope implements CoroutineScope3 {
    public final AtomicReference activeJob;
    public final l44 block;
    public final CoroutineScope3 scope;
    public final Clock clock;
    public final CoroutineScope3 delegate;
    /**
     * Deadline in epoch milliseconds, or null before any timeout has been started.
     */
    public final AtomicReference deadline;

    public TimeoutScope(CoroutineScope3 delegate, Clock clock, CoroutineScope3 scope, l44 block, AtomicReference activeJob) {
        this.clock = clock;
        this.scope = scope;
        this.block = block;
        this.activeJob = activeJob;
        this.delegate = delegate;
        this.deadline = new AtomicReference(null);
    }

    @Override
    public final ContentOperator getContext() {
        return this.delegate.getContext();
    }

    public final void startTimeout(long timeout) {
        // A zero or negative timeout cancels the scope at once with an f9a carrying the block's
        // hash code. The deadline and the job are left untouched.
        if (gb3.d(timeout) <= 0) {
            CoroutineScopeFactory.B(this.scope, new f9a("Timed out immediately", this.block.hashCode()));
            return;
        }
        // Only restart when the new timeout ends no later than the current one.
        if (gb3.c(getRemainingTime(), timeout) >= 0) {
            // Example: with 5 s left, startTimeout(3 s) passes the check and moves the deadline to
            // now + 3000 ms, while startTimeout(8 s) is ignored. Before any deadline exists, the
            // comparison uses the gb3.b fallback from getRemainingTime.
            this.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            long deadlineMillis = gb3.d(timeout) + currentTimeMillis;
            this.deadline.set(Long.valueOf(deadlineMillis));
            Clock clock = this.clock;
            CoroutineScope3 launchScope = this.scope;
            l44 timeoutBlock = this.block;
            TaskJob job = CoroutineDelays.F(launchScope, null, null, new a89(this, clock, launchScope, timeoutBlock, null, 6), 3);
            // The new job is published before the old one is cancelled, so activeJob always holds
            // the most recently launched job.
            TaskJob previous = (TaskJob) this.activeJob.getAndSet(job);
            if (previous != null) {
                previous.j(null);
            }
        }
    }

    public final long getRemainingTime() {
        Long storedDeadline = (Long) this.deadline.get();
        if (storedDeadline != null) {
            long longValue = storedDeadline.longValue();
            this.clock.getClass();
            long currentTimeMillis = longValue - System.currentTimeMillis();
            GenreMapper duration = gb3.a;
            // A deadline already in the past yields a negative duration rather than zero.
            return TagSquareContent.E(currentTimeMillis, kb3.MILLISECONDS);
        }
        GenreMapper duration2 = gb3.a;
        return gb3.b;
    }
}
