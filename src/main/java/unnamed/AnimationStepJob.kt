/*
 * Builds suspend lambdas that a caller launches in a coroutine scope to drive animations: two move
 * a Dp elevation Animatable toward a target, and one forwards a zoom request. The elevation
 * builders do nothing when the animatable already targets the given value. When disabled they jump
 * straight to the target. Otherwise they work out which interaction produced the current target
 * and pass both that interaction and the new one to animateElevation. The zoom builder reads the
 * centroid and container size from MutableState only when the lambda runs, not when it is built.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Snaps to the target when disabled, otherwise animates from the interaction that matches the current elevation.
internal fun simpleElevationAnimation(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Dp,
    enabled: Boolean,
    elevation: SimpleElevation,
    interaction: Interaction?,
): suspend CoroutineScope.() -> Unit = {
    if (animatable.targetValue != target) {
        // Snapping sets the value at once with no animation spec, so a disabled control changes
        // elevation with no in-between frames.
        if (!enabled) {
            animatable.snapTo(target)
        } else {
            val current = animatable.targetValue
            // Branches are tested by exact Dp equality in order, so the first match wins; for
            // example, a current target of 0.dp yields a press even when elevation.hovered is also
            // 0.dp.
            val lastInteraction: Interaction? = if (current == 0.dp) {
                PressInteraction.Press(Offset.Zero)
            } else if (current == elevation.hovered) {
                HoverInteraction.Enter()
            } else if (current == 0.dp) {
                FocusInteraction.Focus()
            } else {
                // A current target that matches no branch gives animateElevation a null previous
                // interaction.
                null
            }
            animatable.animateElevation(target, lastInteraction, interaction)
        }
    }
}

// Snaps to the target when disabled, otherwise animates from the interaction that matches the current elevation.
internal fun interactionElevationAnimation(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Dp,
    enabled: Boolean,
    elevation: InteractionElevation,
    interaction: Interaction?,
): suspend CoroutineScope.() -> Unit = {
    if (animatable.targetValue != target) {
        if (!enabled) {
            animatable.snapTo(target)
        } else {
            val current = animatable.targetValue
            // Order settles ties: if pressed and focused are both 6.dp, a current target of 6.dp
            // is read as a press and never as focus or drag.
            val lastInteraction: Interaction? = if (current == elevation.pressed) {
                PressInteraction.Press(Offset.Zero)
            } else if (current == elevation.hovered) {
                HoverInteraction.Enter()
            } else if (current == elevation.focused) {
                FocusInteraction.Focus()
            } else if (current == elevation.dragged) {
                DragInteraction.Start()
            } else {
                null
            }
            animatable.animateElevation(target, lastInteraction, interaction)
        }
    }
}

/**
 * Centroid and container size are read when the job runs, so values changed after the lambda is
 * built but before it is launched are the ones used; the trailing lambda passed to animateZoomTo
 * is empty.
 */
internal fun zoomAnimation(
    zoomState: ZoomState,
    scale: Float,
    animated: Boolean,
    centroid: MutableState<Offset>,
    containerSize: MutableState<IntSize>,
): suspend CoroutineScope.() -> Unit = {
    animateZoomTo(
        zoomState,
        centroid.value.x,
        centroid.value.y,
        scale,
        animated,
        containerSize.value,
    ) { }
}
