/*
 * Holds a modal bottom sheet's value (hidden, partially expanded or expanded) and moves it between
 * values through a StateHolder that the second init block builds from the initial value and
 * confirmValueChange. The public hide, partialExpand and expand each ask confirmValueChange first
 * and only then call animateTo. animateTo runs an anchored drag to the target using one of two
 * mutable animation targets. currentValue and isVisible read the holder's state.
 * skipPartiallyExpanded forbids the partial value both at construction and in partialExpand.
 */
package unnamed

class ModalSheetState(
    val skipPartiallyExpanded: Boolean,
    internal val animationSpec: ComposeAction,
    initialValue: SheetValue,
    internal val confirmValueChange: (SheetValue) -> Boolean
) {

    /**
     * Runs before dragState is built, so a PartiallyExpanded start with skipPartiallyExpanded set
     * fails with IllegalArgumentException before any state exists.
     */
    init {
        if (skipPartiallyExpanded) {
            require(initialValue != SheetValue.PartiallyExpanded) {
                "The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true."
            }
        }
    }

    internal val anchoredDraggableState: LazyValue = lazyValue { currentValue }

    internal val dragState: StateHolder

    init {
        // The value is read but not used
        @Suppress("UNUSED_VARIABLE")
        val threshold = SheetConstants.threshold
        dragState = StateHolder(
            initialValue = initialValue,
            confirmValueChange = confirmValueChange
        )
    }

    /**
     * Used by expand, while hide and partialExpand both use partialAnimationTarget.
     */
    internal var expandedAnimationTarget: AnimationTarget = defaultAnimationTarget()
    internal var partialAnimationTarget: AnimationTarget = defaultAnimationTarget()

    internal suspend fun settleToOffset(
        velocity: OffsetAnimator,
        offset: Float
    ): Float {
        var settledOffset = 0f
        // The block's own result is not returned, so the settled offset is captured in a local and
        // returned after the drag finishes.
        dragState.anchoredDrag {
            settledOffset = velocity.settle(this@ModalSheetState, offset)
        }
        return settledOffset
    }

    internal suspend fun animateTo(
        targetValue: SheetValue,
        animationTarget: AnimationTarget
    ) {
        val state = dragState
        state.anchoredDragTo(targetValue, DragPriority.Default) {
            state.animateWith(animationTarget)
        }
    }

    val currentValue: SheetValue
        get() = dragState.currentValueState.value

    suspend fun hide() {
        if (confirmValueChange(SheetValue.Hidden)) {
            animateTo(
                targetValue = SheetValue.Hidden,
                animationTarget = partialAnimationTarget
            )
        }
    }

    /**
     * Compares targetValueState, not currentValueState, against Hidden.
     */
    val isVisible: Boolean
        get() = dragState.targetValueState.value != SheetValue.Hidden

    suspend fun partialExpand() {
        // Throws IllegalStateException without consulting confirmValueChange.
        if (skipPartiallyExpanded) {
            throw IllegalStateException(
                "Attempted to animate to partial expanded when " +
                        "skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false " +
                        "to use this function."
            )
        } else if (confirmValueChange(SheetValue.PartiallyExpanded)) {
            animateTo(
                targetValue = SheetValue.PartiallyExpanded,
                animationTarget = partialAnimationTarget
            )
        }
    }

    suspend fun expand() {
        // Expand goes to the full state; the partial state is used only when no full anchor exists.
        val target = if (!dragState.anchors.contains(SheetValue.Expanded) &&
            dragState.anchors.contains(SheetValue.PartiallyExpanded)
        ) {
            SheetValue.PartiallyExpanded
        } else {
            SheetValue.Expanded
        }
        // A false answer skips the animation silently. Example: anchors {Hidden,
        // PartiallyExpanded} give PartiallyExpanded, while anchors that include Expanded, or none
        // at all, give Expanded.
        if (confirmValueChange(target)) {
            animateTo(targetValue = target, animationTarget = expandedAnimationTarget)
        }
    }

}
