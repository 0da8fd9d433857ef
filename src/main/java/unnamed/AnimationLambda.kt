/*
 * Packages one animation as a suspend function object: invoking it animates the Dp animatable to
 * the stored value with the ScrollHost's animation spec, ignoring the scope argument.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Animates [animator] to [value] dp with the animation spec held by [spec].
 */
class AnimationLambda(
    val animator: Animatable<Dp, AnimationVector1D>,
    val value: Float,
    val spec: ScrollHost,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches make the same call.
        when (variant) {
            0 -> animator.animateTo(Dp(value), spec.animationSpec)
            else -> animator.animateTo(Dp(value), spec.animationSpec)
        }
    }
}
