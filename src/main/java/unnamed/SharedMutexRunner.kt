/*
 * Wraps one Mutex in two ways: runLocked waits for the lock, while runIfIdle never waits and tells
 * its task whether it got the lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SharedMutexRunner(tag: String) {
    val mutex = Mutex()

    val counter = ValueHolder(23)

    val arr = TransformedFlow(25, SourceFlow(2, 5, null))

    fun currentCount(): Int? = (counter.value as AtomicInteger).get()

    /**
     * 挂起等待获取锁，执行任务后释放锁，返回任务结果。
     */
    suspend fun <T> runLocked(task: suspend () -> T): T =
        mutex.withLock {
            task()
        }

    /**
     * 尝试立即获取锁，把是否获取成功传给任务；只有获取成功时才在结束后释放锁。
     */
    suspend fun <T> runIfIdle(task: suspend (Boolean) -> T): T {
        // tryLock returns false at once while another holder has the lock, and the task still
        // runs, so it must check the flag itself.
        val locked = mutex.tryLock()
        try {
            return task(locked)
        } finally {
            // Unlocking only after a successful tryLock avoids releasing a lock held by another
            // coroutine.
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
