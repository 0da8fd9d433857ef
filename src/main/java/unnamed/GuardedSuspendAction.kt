/*
 * Brings the holder's animatable back to 0f: mode 0 animates it with the holder's spec and any
 * other mode snaps it. The guard finishes afterwards, even if the call throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GuardedSuspendAction(
    private val mode: Int,
    private val holder: Holder,
    private val guard: Guard
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> try {
                holder.animatable.animateTo(0f, holder.animationSpec)
            } finally {
                guard.finish()
            }
            else -> try {
                holder.animatable.snapTo(0f)
            } finally {
                guard.finish()
            }
        }
    }
}
