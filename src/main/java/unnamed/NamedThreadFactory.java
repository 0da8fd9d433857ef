/*
 * Thread factory that names each thread with a prefix, "WM.task-" or "androidx.work-", followed by
 * a counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger counter;

    public NamedThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        runnable.getClass();
        String prefix = useWmPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet is atomic and starts from 0, so numbering begins at 1, e.g.
        // androidx.work-1, and concurrent calls never share a number.
        return new Thread(runnable, StringBuilders.newBuilderWith(prefix).append(counter.incrementAndGet()).toString());
    }
}
