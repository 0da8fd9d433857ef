/*
 * Keeps a queue of tasks as a chain of TaskQueueCore segments and references only the current one.
 * That segment sits in a volatile field that is read and swapped through Unsafe at the offset
 * stored in b. Adding, removing and closing each act on the current segment. When it reports it
 * can serve no more, each of them takes its next() segment, swings the field to it with
 * compare-and-swap, and retries. The size is read straight from the current segment's packed state
 * word.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class nz5 {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(nz5.class, Object.class, "_cur$volatile");
    /**
     * Offset of _cur$volatile, found once at class load. Every volatile read and swap in this
     * class goes through it.
     */
    public static final long b;
    private volatile Object _cur$volatile;

    static {
        try {
            b = UnsafeAccess.UNSAFE.objectFieldOffset(nz5.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            // rethrow passes th on unwrapped, checked exceptions included, by throwing it through
            // an unchecked generic cast.
            throw rethrow(th);
        }
    }

    public nz5() {
        this._cur$volatile = new TaskQueueCore(8, false);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Closes the current segment; a frozen one cannot be closed, so it moves on to the next
     * segment and tries again.
     */
    public final void b() {
        while (true) {
            nz5.a.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long j = nz5.b;
            TaskQueueCore taskQueueCore = (TaskQueueCore) unsafe.getObjectVolatile(this, j);
            if (taskQueueCore.close()) {
                return;
            }
            // A segment that will not close is swapped for its next() segment, and the outer loop
            // tries close on that one.
            TaskQueueCore next = taskQueueCore.next();
            Unsafe unsafe2;
            do {
                unsafe2 = UnsafeAccess.UNSAFE;
            } while (!unsafe2.compareAndSwapObject(this, nz5.b, taskQueueCore, next)
                    && unsafe2.getObjectVolatile(this, j) == taskQueueCore);
        }
    }

    /**
     * Returns true once the task is stored and false when addLast reports 2. A result of 1 means
     * the segment takes no more tasks, so it moves on to next() and retries, while any other code
     * retries on the field as it now stands.
     */
    public final boolean a(Runnable runnable) {
        while (true) {
            nz5.a.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long j = nz5.b;
            TaskQueueCore taskQueueCore = (TaskQueueCore) unsafe.getObjectVolatile(this, j);
            int addLast = taskQueueCore.addLast(runnable);
            if (addLast == 0) {
                return true;
            }
            if (addLast != 1) {
                if (addLast != 2) {
                    continue;
                }
                return false;
            }
            // The swap is retried only while the field still holds the used-up segment. If another
            // thread has already moved it, the loop stops and the outer loop reads the new value.
            TaskQueueCore next = taskQueueCore.next();
            Unsafe unsafe2;
            do {
                unsafe2 = UnsafeAccess.UNSAFE;
            } while (!unsafe2.compareAndSwapObject(this, nz5.b, taskQueueCore, next)
                    && unsafe2.getObjectVolatile(this, j) == taskQueueCore);
        }
    }

    public final int c() {
        nz5.a.getClass();
        TaskQueueCore taskQueueCore = (TaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, b);
        taskQueueCore.getClass();
        // Head is in bits 0 to 29 and tail in bits 30 to 59. The mask handles wrap-around: head
        // 1073741820 and tail 2 give (2 - 1073741820) & 1073741823 = 6.
        long j = TaskQueueCore.STATE_UPDATER.get(taskQueueCore);
        // Tail index minus head index, masked to the index width.
        return 1073741823 & (((int) ((1152921503533105152L & j) >> 30)) - ((int) (j & 1073741823)));
    }

    /**
     * Returns whatever removeFirstOrNull yields, possibly null when nothing is queued. Only the
     * CLOSED marker makes it advance to the next segment and try again.
     */
    public final Object d() {
        while (true) {
            nz5.a.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long j = nz5.b;
            TaskQueueCore taskQueueCore = (TaskQueueCore) unsafe.getObjectVolatile(this, j);
            Object removeFirstOrNull = taskQueueCore.removeFirstOrNull();
            if (removeFirstOrNull != TaskQueueCore.CLOSED) {
                return removeFirstOrNull;
            }
            TaskQueueCore next = taskQueueCore.next();
            Unsafe unsafe2;
            do {
                unsafe2 = UnsafeAccess.UNSAFE;
            } while (!unsafe2.compareAndSwapObject(this, nz5.b, taskQueueCore, next)
                    && unsafe2.getObjectVolatile(this, j) == taskQueueCore);
        }
    }
}
