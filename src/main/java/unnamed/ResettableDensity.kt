/*
 * Delegates Density and adds a signal. awaitAndReset locks a mutex and clears both flags, cancel
 * or finish sets its flag and unlocks, and awaitEnded waits for that unlock and returns ended.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class ResettableDensity(val density: Density) : Density by density {
    private var cancelled: Boolean = false
    private var ended: Boolean = false
    private val mutex = Mutex()
    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun finish() {
        ended = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun awaitAndReset() {
        mutex.lock()
        cancelled = false
        ended = false
    }


    suspend fun awaitEnded(): Boolean {
        if (!ended && !cancelled) {
            // 等待 cancel() 或 finish() 释放锁
            mutex.lock()
            mutex.unlock()
        }
        return ended
    }
}
