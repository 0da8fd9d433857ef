/*
 * Hands a string result to a target and wakes one thread waiting on the shared lock object.
 */
package unnamed;

public final class ResultNotifier {
    public final ResultTarget target;
    public final Object lock;

    public ResultNotifier(ResultTarget resultWaiter, Object obj) {
        this.target = resultWaiter;
        this.lock = obj;
    }

    public final void deliver(String str) {
        // The result is written before the lock is taken, and notify wakes only one waiting
        // thread. Any throwable raised there is logged with the target's logger instead of
        // propagating.
        this.target.result = str;
        Object obj = this.lock;
        synchronized (obj) {
            try {
                obj.notify();
            } catch (Throwable th) {
                ButtonBuilder.logError(this.target.logger, "biz", "BSAResultEx", th);
            }
        }
    }
}
