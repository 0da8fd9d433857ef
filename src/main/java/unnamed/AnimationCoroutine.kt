/*
 * Runs one animation on the target, chosen by variant: 0 moves extraStore to the models' color, 1
 * moves width to 1f, and any other value moves height to 0f.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class AnimationCoroutine(
    private val source: AnimationTarget,
    private val spec: AnimationSpec<*>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The casts are unchecked, so the caller must pass a Color spec for variant 0 and a Float spec
     * for every other variant.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val model = source.models
                source.extraStore.animateTo(model.color, spec as AnimationSpec<Color>)
            }

            1 -> {
                source.width.animateTo(1f, spec as AnimationSpec<Float>)
            }

            else -> {
                source.height.animateTo(0f, spec as AnimationSpec<Float>)
            }
        }
    }
}
