/*
 * Keeps a slider offset inside a track extent and moves it toward a target through the animator.
 * animateTo and updateExtent need trackCoords, activeState and density to be set before they
 * compute a delta with computeTargetDelta. The delta is applied at once or animated, depending on
 * whether the spec takes any time. updateOffset clamps every new offset into the track and sends
 * each movement through startSignal.
 */
package unnamed

class SliderController(
    val startBound: ScrollAxisRange,
    val endBound: ScrollAxisRange,
    val scheduler: CoroutineScope3,
    val easing: AnimationTarget,
    sliderSize: Float,
    var enabled: Boolean,
) {
    var trackCoords: AnimationRunner? = null
    var activeState: ActiveTrackState? = null
    var density: FlagContinuation? = null

    // Extent of the track; the offset is kept between zero and this value
    val fractionAnim = FloatStateCell(0f)

    val valueFlow = createMutableState(true)

    // startSignal receives the amount by which the offset moved
    val startSignal = createSignalFlow(1, 5, null)
    val endSignal = createSignalFlow(1, 5, null)

    val animator = ChannelMutex(ScrollDeltaCallback(this, 1))
    val settleState = createDerivedState(SettleCalculation(this, 1))

    init {
        valueFlow.value = true
    }

    // Current offset of the slider along the track
    val offsetAnim = FloatStateCell(sliderSize)

    suspend fun animateTo(target: ScrollAxisRange, spec: AnimationTarget) {
        val coords = trackCoords
        val state = activeState
        val dens = density
        // If any of the three is unset, the call returns without moving the slider.
        if (coords != null && state != null && dens != null) {
            val extent = fractionAnim.floatValue
            val offset = offsetAnim
            val delta = computeTargetDelta(target, coords, state, dens, extent, offset.floatValue)
            val vectorized = spec.vectorize(VectorConverters.FLOAT)
            val start = FloatVector(offset.floatValue)
            val end = offset.floatValue + delta
            // The duration covers the move from the current offset to offset plus delta, starting
            // from zero velocity.
            val duration = vectorized.durationNanos(start, FloatVector(end), FloatVector(0f))
            // A spec that takes no time moves the slider at once instead of animating
            if (duration == 0L) {
                animator.scrollByDelta(delta)
            } else {
                animator.animateScrollByDelta(delta, spec)
            }
        }
    }

    suspend fun animateTo(target: ScrollAxisAnchor) {
        // Uses a default spring spec when the caller gives none.
        animateTo(target, springSpec())
    }

    suspend fun handleTransition(from: TransitionHint, to: TransitionHint) {
    }

    fun currentValue(): Boolean {
        return valueFlow.value
    }

    suspend fun updateExtent(target: ScrollAxisRange, extent: Float) {
        // Suspends until settleState satisfies the predicate before the extent is changed.
        awaitMatch(settleState, SettledPredicate(2, 2, null))
        val fraction = fractionAnim
        val current = fraction.floatValue
        val offset = offsetAnim
        if (extent != current) {
            fraction.floatValue = extent
            // Re-clamps the current offset into the new extent. For example, an offset of 80 with
            // the extent shrinking to 50 becomes 50, and startSignal receives 30.
            updateOffset(offset.floatValue)
        }
        val coords = trackCoords
        val state = activeState
        val dens = density
        if (coords != null && state != null && dens != null) {
            val delta = computeTargetDelta(target, coords, state, dens, fraction.floatValue, offset.floatValue)
            animator.scrollByDelta(delta)
        }
    }

    // Clamps the new offset into the track and reports how far it moved
    fun updateOffset(value: Float) {
        val offset = offsetAnim
        val previous = offset.floatValue
        val extent = fractionAnim.floatValue
        // A negative extent gives the range extent..0, so the track can run either way. For
        // example, with an extent of -100 a value of 20 clamps to 0.
        offset.floatValue = value.coerceIn(if (extent > 0f) 0f..extent else extent..0f)
        // An unchanged offset sends no signal.
        if (offset.floatValue == previous) {
            return
        }
        startSignal.offer(previous - offset.floatValue)
    }
}
