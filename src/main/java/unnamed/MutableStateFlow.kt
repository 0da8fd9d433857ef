package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic

/**
 * Holds one current value. Each collector owns a slot that is free (null), idle (mg9.a), pending
 * (mg9.b) or holding its suspended continuation.
 */
private class lg9(initialState: Any) : i2<ng9>(), vv3, p54, jg9, km6 {
    // current value, ov6.a stands for null
    private val _state = atomic<Any>(initialState)

    // update counter, odd while an update is notifying the slots
    private var e: Int = 0

    override var value: Any?
        get() {
            val state = _state.value
            return if (state === ov6.a) null else state
        }
        set(value) {
            k(null, value ?: ov6.a)
        }

    override fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: z81): vv3 {
        // small buffers that drop the oldest value behave like this flow itself
        return if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != z81.DROP_OLDEST) {
            // Returns this only for DROP_OLDEST with capacity 0, 1 or -2. Every other pair goes
            // through s39.c.
            s39.c(
                this,
                context,
                capacity,
                onBufferOverflow
            )
        } else {
            this
        }
    }

    override suspend fun a(collector: xv3): Nothing {
        // The first pass always emits, because oldState starts as null.
        var oldState: Any? = null // last emitted state, null while nothing was emitted
        val slot = c() // create a new slot
        try {
            val job = coroutineContext[q91.r]
            while (true) {
                // read the most recent state to skip stale values
                val newState = _state.value
                // stop when the collecting job is no longer active
                if (job != null && !job.g()) throw job.w()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.j(
                        if (newState === ov6.a) null else newState
                    )
                    oldState = newState
                }
                // Wait for next value unless one is already pending
                val slotState = slot.a
                // Swapping in mg9.a consumes a pending mark. When the old state was mg9.b, the
                // loop runs again at once without suspending.
                if (slotState.getAndSet(mg9.a)!! !== mg9.b) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = sk1(1, uCont.intercepted())
                        cont.v()
                        // Failure means an update set the slot to mg9.b after the swap, so resume
                        // at once rather than miss it.
                        if (!slotState.compareAndSet(mg9.a, cont)) {
                            cont.resume(Unit)
                        }
                        cont.t()
                    }
                }
            }
        } finally {
            f(slot) // release the slot
        }
    }

    override fun d(): ng9 {
        return ng9()
    }

    override fun e(): Array<ng9?> {
        return arrayOfNulls<ng9>(2)
    }

    /**
     * Compare-and-set on the value. Null on either side maps to ov6.a, so stored nulls compare
     * equal.
     */
    fun h(expect: Any?, update: Any?): Boolean {
        return k(
            expect ?: ov6.a,
            update ?: ov6.a
        )
    }

    override suspend fun j(value: Any?) {
        this.value = value
    }

    private fun k(
        expectedState: Any?, // null skips the comparison
        newState: Any
    ): Boolean {
        var curSequence: Int
        var curSlots: Array<ng9?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) {
                return false // expected state does not match
            }
            if (oldState == newState) {
                return true // value is not changing
            }
            _state.value = newState
            // Example: e = 3 means an update is notifying. This call sets e to 5, and that
            // updater, expecting 3, loops once more.
            curSequence = e
            if ((curSequence and 1) != 0) { // another update is notifying the slots
                sequence@ run { e = curSequence + 2 } // make it even, the running update loops again
                return true // updated
            }
            curSequence++ // make it odd (update in process)
            e = curSequence
            // Slots are walked outside the lock, so collectors added later are seen only on the
            // next loop.
            curSlots = a // snapshot of the slots taken under the lock
        }
        while (true) {
            // wake up or mark pending every allocated slot
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.a
                    while (true) {
                        val state = slotState.get()
                        if (state == null || state === mg9.b) break // free slot or already pending
                        if (state === mg9.a) {
                            if (slotState.compareAndSet(state, mg9.b)) break // mark as pending
                        } else if (slotState.compareAndSet(state, mg9.a)) {
                            (state as sk1).resume(Unit) // resume the suspended collector
                            break
                        }
                    }
                }
            }
            // check if updated while we were updating collectors
            synchronized(this) {
                if (e == curSequence) { // if not updated
                    e = curSequence + 1 // make it even (mark this update complete)
                    return true // done
                }
                // reread everything for the next loop under the lock
                curSequence = e
                curSlots = a
            }
        }
    }
}
