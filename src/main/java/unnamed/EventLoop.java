/*
 * Dispatcher base that keeps a packed use count and a lazily created queue of tasks.
 * incrementUseCount and decrementUseCount add or take away one unit in either the upper 32 bits or
 * the low bits. Decrement calls shutdown once the new count is zero or less, but only after a
 * low-half user has been counted. enqueueTask appends tasks, and processNextTask runs at most one
 * per call, returning whether it ran one. Subclasses supply nextTime and shutdown.
 */
package unnamed;

public abstract class EventLoop
extends Dispatcher {
    public static final int INITIAL_COUNT;
    // upper 32 bits count upperHalf users, lower bits count normal users
    public long useCount;
    public boolean hasNormalTasks;
    public TaskQueue taskQueue;

    public final void decrementUseCount(boolean upperHalf) {
        long count = this.useCount;
        // The count is re-read after the subtraction. For example, with one upper user and one low
        // user (0x100000001), a low decrement leaves 0x100000000, which is still positive, so
        // there is no shutdown; a later upper decrement reaches 0.
        long updated = count -= (upperHalf ? 0x100000000L : 1L);
        this.useCount = updated;
        if (count <= 0L) {
            if (this.hasNormalTasks) {
                this.shutdown();
            }
        }
    }

    public final void enqueueTask(QueuedTask task) {
        TaskQueue queue = this.taskQueue;
        if (queue == null) {
            queue = new TaskQueue();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean upperHalf) {
        long count = this.useCount;
        long updated = count + (upperHalf ? 0x100000000L : 1L);
        this.useCount = updated;
        if (upperHalf) {
            return;
        }
        // Only low-half increments set this flag, and nothing here clears it, so shutdown stays
        // armed once any low-half user has been counted.
        this.hasNormalTasks = true;
    }

    public abstract long nextTime();

    public final boolean processNextTask() {
        TaskQueue queue = this.taskQueue;
        if (queue != null) {
            // An empty queue yields null, so the method returns false rather than throwing from
            // removeFirst.
            QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract void shutdown();

    @Override
    public final Dispatcher limitParallelism(int parallelism) {
        // Parallelism is only checked; the same dispatcher is returned instead of a limited
        // wrapper.
        RegionUtils.checkParallelism(parallelism);
        return this;
    }

    static {
        INITIAL_COUNT = 0;
    }
}
