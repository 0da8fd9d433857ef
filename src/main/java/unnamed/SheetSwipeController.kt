/*
 * Fling handler for a modal sheet that eases down flings ending close to the hidden anchor, then
 * settles through offsetAnimator. After every settle, even one that throws, it calls
 * settleCallback.onCancel if the sheet is no longer visible.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.math.max

class SheetSwipeController(
    val layoutInfo: SheetLayoutInfo,
    val sheetState: ModalSheetState,
    val density: Density,
    val offsetAnimator: OffsetAnimator,
    val settleCallback: ComposeAction,
) : SliderValueSource {
    override suspend fun performFling(scope: FlingScope, velocity: Float): Float {
        val maxVelocity = layoutInfo.maxFlingVelocity
        // Clamped to plus or minus maxFlingVelocity. Only positive velocities, toward the hidden
        // anchor, are eased below.
        var targetVelocity = velocity.coerceIn(-maxVelocity, maxVelocity)
        if (targetVelocity > 0f &&
            sheetState.anchoredDraggableState.anchors.contains(SheetAnchor.Hidden)
        ) {
            // Distance left before the hidden offset, floored at 0 once the sheet is at or past
            // it.
            val remaining = max(
                0f,
                sheetState.anchoredDraggableState.anchors.offset(SheetAnchor.Hidden) -
                        sheetState.anchoredDraggableState.currentOffset
            )

            val slowdownDistance = SheetSwipeDefaults.SlowdownDistance
            val gate = with(density) { slowdownDistance.toPx() }

            // Near the hidden anchor the fling is scaled down, but not below the minimum velocity
            if (remaining < gate) {
                // Example: with a 100 px gate and 25 px remaining, a 2000 velocity becomes 500.
                targetVelocity *= remaining / gate

                val minVelocity = with(density) { SheetSwipeDefaults.MinDismissVelocity.toPx() }
                // The floor applies only if the unclamped fling reached minVelocity. With
                // minVelocity 800, the 500 above rises to 800.
                if (velocity >= minVelocity) {
                    targetVelocity = max(targetVelocity, minVelocity)
                }
            }
        }
        try {
            return offsetAnimator.settleToOffset(scope, targetVelocity)
        } finally {
            if (!sheetState.isVisible) {
                settleCallback.onCancel()
            }
        }
    }
}
