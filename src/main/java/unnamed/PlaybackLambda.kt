/*
 * Suspend function object that runs one PlaybackController job chosen by variant: 0 animates the
 * container color, 1 animates the elevation, and any other value calls onPlayAudio. Targets follow
 * the controller's enabled, selected and pressed flags.
 */
package unnamed

import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the color or elevation animation of a [PlaybackController], or its play callback, picked by [variant].
 */
class PlaybackLambda(
    val playbackController: PlaybackController,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = playbackController
        when (variant) {
            0 -> {
                // Nothing animates when the controller has no color animatable yet.
                val animatable = controller.colorAnimatable ?: return
                val colors = controller.colors
                // Without explicit colors, defaults are built from the theme color scheme and the
                // component style.
                val color = (colors ?: DefaultColors.from(
                    controller.currentValueOf(LocalAppTheme).colorScheme,
                    controller.currentValueOf(LocalComponentStyle),
                )).containerColor(controller.enabled, controller.selected, controller.pressed)
                // A disabled controller jumps straight to its target through an instant spec
                // instead of a motion-scheme animation.
                val spec = if (controller.enabled) {
                    MotionSpecs.of(controller.currentValueOf(LocalAppTheme).motionScheme, MotionTokens.FastEffects)
                } else {
                    AnimationSpecs.instant()
                }
                animatable.animateTo(color, spec)
            }
            1 -> {
                val animatable = controller.elevationAnimatable
                // Pressed elevation applies only while pressed and enabled, so a pressed but
                // disabled controller keeps the default elevation.
                val elevation = if (controller.pressed && controller.enabled) {
                    controller.pressedElevation
                } else {
                    controller.defaultElevation
                }
                val spec = if (controller.enabled) {
                    MotionSpecs.of(controller.currentValueOf(LocalAppTheme).motionScheme, MotionTokens.FastSpatial)
                } else {
                    AnimationSpecs.instant()
                }
                animatable.animateTo(elevation, spec)
            }
            2 -> PlaybackController.onPlayAudio(controller)
            else -> PlaybackController.onPlayAudio(controller)
        }
    }
}
