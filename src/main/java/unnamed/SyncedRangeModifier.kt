/*
 * Records the constraints of each measure pass and lets callers of f suspend until constraints
 * that are not zero arrive. The child is measured with the incoming constraints unchanged and
 * placed at the origin. packedRange and pendingJobs are shared between measure and f. updateRange
 * resumes waiters in the order they were added.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SyncedRangeModifier : LayoutModifier, sk5 {

    var packedRange: Constraints = Constraints(0L)
    var pendingJobs = ArrayList<Continuation<Unit>>()

    override fun MeasureScope.measure(
        measurable: Measurable,
        rawRange: Constraints,
    ): MeasureResult {
        // The range is stored before the child is measured, so waiters resume with this pass's
        // constraints.
        updateRange(rawRange)
        val placeable = measurable.measure(rawRange)
        return layout(
            placeable.width,
            placeable.height,
        ) {
            placeable.place(0, 0)
        }
    }

    override suspend fun f(): j69 {
        // Wait until a measure pass delivers non-zero constraints
        if (packedRange.isZero) {
            var waiting: Continuation<Unit>? = null
            try {
                // The continuation is kept both in the list and locally, so finally can remove it
                // if the wait is cancelled.
                suspendCancellableCoroutine<Unit> {
                    waiting = it
                    pendingJobs.add(it)
                }
            } finally {
                // After a normal resume, updateRange has already swapped out the list, so this
                // removal finds nothing.
                waiting?.let { pendingJobs.remove(it) }
            }
        }
        // This is read after any wait, so it holds the range that resumed the caller.
        val range = packedRange
        // Each side is mapped on its own: Int.MAX_VALUE (unbounded) becomes c33.a, and any bounded
        // size goes through fac.n and a33.
        return j69(
            range.maxWidth
                .takeIf { it != Int.MAX_VALUE }
                ?.let {
                    fac.n(it)
                    a33(it)
                } ?: c33.a,
            range.maxHeight
                .takeIf { it != Int.MAX_VALUE }
                ?.let {
                    fac.n(it)
                    a33(it)
                } ?: c33.a,
        )
    }

    fun updateRange(rawRange: Constraints) {
        // The range is stored even when zero, so later calls to f wait again.
        packedRange = rawRange
        // Resume everyone waiting once the constraints are no longer zero
        if (!rawRange.isZero && pendingJobs.isNotEmpty()) {
            val jobs = pendingJobs
            // The list is replaced before resuming, so waiters that add or remove themselves
            // during resumption touch the fresh list, not the one being iterated.
            pendingJobs = ArrayList()
            for (job in jobs) {
                job.resume(Unit)
            }
        }
    }
}
