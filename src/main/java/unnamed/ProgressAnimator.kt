/*
 * Animates a showcase item from the state's current progress to the target that the mapper derives
 * from the event data, starting at the state's velocity.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

class ProgressAnimator(
    private val state: ShowcaseDemoState.DefaultShowcaseState,
    private val spec: AnimationSpec<Float>
) {
    suspend operator fun invoke(
        item: ShowcaseItem,
        mapper: ProgressMapper,
        eventData: Any?
    ) {
        val velocity = state.velocity.value
        val toProgress = mapper.progressOf(eventData)
        // A NaN current progress counts as 0, so an unset state animates from the start.
        var fromProgress = state.progress.value.let { value ->
            if (value.isNaN()) 0f else value
        }

        // Nothing runs if the target is NaN or equals the start value; for example, 0.5 to 0.5
        // returns at once.
        if (toProgress.isNaN() || fromProgress == toProgress) {
            return
        }

        animate(
            initialValue = fromProgress,
            targetValue = toProgress,
            initialVelocity = velocity,
            animationSpec = spec
        ) { value, _ ->
            item.apply(value)
            fromProgress = value
        }
    }
}
