/*
 * A draggable container node that sends drag and scroll work through a StateHolder, using a
 * delegate that is either the supplied ScrollableState or a default FlingDraggableState built for
 * the layout node's density. onAttach sets the delegate, and onUpdate rebuilds it only after the
 * density changes. Drag stops launch a worker on the node's coroutine scope, but only while the
 * node is attached.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ScrollableContainer(
    canDrag: DragFilter,
    enabled: Boolean,
    interactionSource: InteractionSource?,
    orientation: Orientation,
) : DraggableContainer(canDrag, enabled, interactionSource, orientation) {

    /**
     * Must be assigned before isActive, withScrollBlock, animateToValue or a default delegate
     * build reads it.
     */
    lateinit var state: StateHolder
    lateinit var orientation: Orientation
    var pendingState: ScrollableState? = null
    var delegate: DraggableState? = null
    /**
     * Density used for the last default delegate; onUpdate compares against it.
     */
    var lastDensity: Density? = null

    // Without a given state, a default one is built for the current density.
    fun setPendingState(state: ScrollableState?) {
        // Only the default branch records lastDensity, so a supplied state leaves it unchanged.
        delegate = state ?: run {
            val animationSpec = ScrollDefaults.animationSpec
            val threshold = ScrollDefaults.threshold
            val density = NodeUtils.requireLayoutNode(this).density
            lastDensity = density
            FlingDraggableState(
                SnapSource(this.state, threshold, SharedLambda(4, density)),
                SnapLambda.instance,
                animationSpec
            )
        }
    }

    override fun isActive() = state.value != null

    override fun onAttach() {
        setPendingState(pendingState)
    }

    override fun onUpdate() {
        // Pointer input is cancelled on every update, even when the node is detached.
        cancelPointerInput()

        if (isAttached) {
            val density = NodeUtils.requireLayoutNode(this).density

            // A null lastDensity also triggers a rebuild, so the first attached update sets it.
            if (lastDensity == null || lastDensity != density) {
                lastDensity = density
                setPendingState(pendingState)
            }
        }
    }

    override suspend fun withScrollBlock(block: UiAction) {
        state.withState(DragBlock(block, this, null))
    }

    // Nothing to do when a drag starts.
    override fun onDragStarted(startPosition: Long) {}

    suspend fun animateToValue(a: Float): Float {
        // Starts at a, so the result is a unless the step writes ref.element.
        val ref = Ref.FloatRef().apply {
            element = a
        }
        state.withState(AnimateStep(this, ref, a, null))
        return ref.element
    }

    override fun onDragStopped(event: DragStopEvent) {
        if (!isAttached) {
            return
        }
        coroutineScope.launch(block = SuspendWorker(this, event, null, 9))
    }

    fun reverseDirection(): Boolean {
        // True only for a horizontal orientation under right-to-left layout.
        val layoutDirection = NodeUtils.requireLayoutNode(this).layoutDirection
        return layoutDirection === LayoutDirection.Rtl &&
                orientation == Orientation.Horizontal
    }
}
