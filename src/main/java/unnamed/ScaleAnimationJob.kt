/*
 * Builds a suspend lambda that animates the zoom state's scale to the given value with the given
 * spec and returns the animation result.
 */
package unnamed

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal fun scaleAnimation(
    zoomState: ZoomState,
    scale: Float,
    animationSpec: AnimationSpec<Float>,
): suspend () -> AnimationResult<Float, AnimationVector1D> = {
    zoomState.animatableScale.animateTo(scale, animationSpec)
}
