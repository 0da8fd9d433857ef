/*
 * Adapts a scroll source into a Timeline that can be switched off; when disabled, both methods
 * report that nothing was used.
 */
package unnamed

class ClampedTimeSource(
    val source: ScrollSource,
    var enabled: Boolean
) : Timeline {

    /**
     * Returns the velocity left after the source's fling. For example, with maxPosition 100 and a
     * fling that consumes 30, it returns 70. position is not read.
     */
    override suspend fun seekRange(position: PixelVelocity, maxPosition: PixelVelocity): PixelVelocity {
        if (!enabled) {
            return PixelVelocity(0L)
        }
        // The source consumes part of the remaining velocity unless it skips flinging.
        val consumed = if (!source.skipFling) source.fling(maxPosition) else PixelVelocity(0L)
        return maxPosition - consumed
    }

    override fun getRangeSize(mode: Int, consumed: Long, available: Long): Long {
        // While the scroll state is busy nothing is dispatched and 0 is returned.
        if (enabled && !source.scrollState.isBusy()) {
            // The delta is reversed if needed before dispatch and again after, so the returned
            // offset is in the caller's direction.
            return source.toOffset(source.reverseIfNeeded(source.scrollState.dispatchDelta(source.reverseIfNeeded(source.toFloat(available)))))
        }
        return 0L
    }
}
