/*
 * Turns nested-scroll deltas into a drag distance while the container is collapsed and maps that
 * distance to a damped displayed offset. getOffset only handles negative y drags, so it can only
 * shrink an existing drag. getRangeSize applies drags of either sign and then snaps the animatable
 * to the matching fraction. On fling, onSettled fires if the drag passed the threshold, and the
 * container then animates closed. animateOpen and animateClosed drive the animatable to 1 or 0 and
 * set both offsets to match, while reset attaches nestedScrollNode and snaps to the current
 * expanded state.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow

internal class ScrollFlingController(
    var expanded: Boolean,
    var onSettled: () -> Unit,
    var isDraggable: Boolean,
    var animationSpec: OffsetState,
    var maxDp: Float,
) : ViewModelBase(), Timeline {
    val nestedScrollNode = NestedScrollDelegate(this, null)

    /**
     * settledOffset is the displayed offset in pixels; dragOffset is the raw drag total, which is
     * never below 0.
     */
    val settledOffset = mutableFloatStateOf(0f)
    val dragOffset = mutableFloatStateOf(0f)
    suspend fun animateOpen() {
        try {
            animationSpec.animatable.animateTo(1f)
        } finally {
            // dpToPx needs the layout node, so the offsets are only written if the node is still
            // attached after the animation.
            if (isAttached) {
                setDragOffset(dpToPx().toFloat())
                setSettledOffset(dpToPx().toFloat())
            }
        }
    }

    /** Check if we can consume the scroll delta. */
    override fun getOffset(
        source: NestedScrollSource,
        delta: Offset,
    ): Offset {
        // No dragging while the animation is running.
        if (animationSpec.animatable.isRunning) {
            return Offset.Zero
        }
        return if (!isDraggable || source != NestedScrollSource.Drag || !(delta.y < 0f)) {
            return Offset.Zero
        } else {
            applyDrag(delta)
        }
    }

    override suspend fun onFling(available: Velocity): Velocity {
        val result = animateFling(available.y)
        return Velocity(0f, result)
    }

    override fun canOverscroll(): Boolean {
        return false
    }

    override fun getRangeSize(
        unitType: NestedScrollSource,
        speed: Offset,
        positionUs: Offset,
    ): Offset {
        if (animationSpec.animatable.isRunning || !isDraggable || unitType != NestedScrollSource.Drag) {
            return Offset.Zero
        }
        val appliedDelta = applyDrag(positionUs)
        // The animatable takes settled divided by the threshold; for example, 60px settled with a
        // 120px threshold gives 0.5.
        CoroutineLauncher2.launch(scope()) { animationSpec.animatable.snapTo(settledOffset.floatValue / dpToPx()) }
        return appliedDelta
    }

    override fun reset() {
        delegate(nestedScrollNode)
        CoroutineLauncher2.launch(scope()) { animationSpec.animatable.snapTo(if (expanded) 1f else 0f) }
        setSettledOffset(if (expanded) dpToPx().toFloat() else 0f)
    }

    suspend fun animateClosed() {
        try {
            animationSpec.animatable.animateTo(0f)
        } finally {
            setDragOffset(0f)
            setSettledOffset(0f)
        }
    }

    /** Applies the drag and returns the applied delta. */
    fun applyDrag(delta: Offset): Offset {
        if (!expanded) {
            val newDragOffset = dragOffset.floatValue + delta.y
            // do not allow it to be smaller than 0
            val updatedDragOffset = if (newDragOffset < 0) 0f else newDragOffset
            val appliedDelta = updatedDragOffset - dragOffset.floatValue
            setDragOffset(updatedDragOffset)
            // Half the drag is shown; past the threshold the growth is damped.
            val updatedSettledOffset =
                if (dragOffset.floatValue * 0.5f <= dpToPx()) {
                    dragOffset.floatValue * 0.5f
                } else {
                    val x =
                        MathUtils.clamp(abs(dragOffset.floatValue * 0.5f / dpToPx()) - 1f, 0f, 2f)
                    dpToPx() + dpToPx() * (x - x.toDouble().pow(2.0).toFloat() / 4f)
                }
            setSettledOffset(updatedSettledOffset)
            return Offset(0f, appliedDelta)
        } else {
            return Offset.Zero // we don't want to allow it to be dragged when expanded
        }
    }

    /**
     * The threshold is maxDp rounded to whole pixels at the current density.
     */
    fun dpToPx(): Int = requireLayoutNode().density.roundToPx(maxDp)

    suspend fun animateFling(velocity: Float): Float {
        if (expanded) return 0f

        // Dragged past the threshold: notify.
        if (dragOffset.floatValue * 0.5f > dpToPx()) {
            onSettled()
        }
        var consumedVelocity = velocity
        // The velocity counts as consumed only when there was a drag and the fling is not
        // negative; otherwise 0 is reported.
        if (dragOffset.floatValue == 0f || velocity < 0) {
            consumedVelocity = 0f
        }
        // animateClosed already sets both offsets to 0 when it finishes, even if it is cancelled.
        animateClosed()
        setDragOffset(0f)
        return consumedVelocity
    }

    fun setDragOffset(value: Float) {
        dragOffset.floatValue = value
    }

    fun setSettledOffset(value: Float) {
        settledOffset.floatValue = value
    }
}
