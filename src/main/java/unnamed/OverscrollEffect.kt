/*
 * Drives the platform edge effects from a container's scroll and fling input and asks for redraws
 * through a Compose state. Each pull method turns a scroll delta into a fraction of containerSize,
 * feeds it to one edge's effect and returns how much of the delta counts as consumed. applyFling
 * lets showing effects take velocity before the real fling and absorb what it leaves over, and
 * release lets the four main effects relax. updateSize must run before any pull, since the pulls
 * and displacement divide by containerSize.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt

/**
 * Overscroll drawn with platform [EdgeEffect]s; from API 31 on, pulls report the distance
 * the effect actually took.
 */
class OverscrollEffect(
    context: Context,
    val density: Density,
    glowColor: Color,
    drawPadding: PaddingValues
) {

    var scrollInProgress: Boolean = false

    /**
     * Unspecified means no pointer is known; displacement then falls back to the container center.
     */
    var pointerPosition: Offset = Offset.Unspecified

    val edgeEffects = EdgeEffectHolder(context, glowColor.toArgb())

    /**
     * neverEqualPolicy makes each write of Unit count as a change, so every invalidate notifies
     * readers even though the value never differs.
     */
    val redrawSignal = mutableStateOf(Unit, neverEqualPolicy())

    val invalidationEnabled: Boolean = true

    /**
     * Stays Size.Zero until updateSize runs; while it is empty, applyFling skips all effect
     * handling.
     */
    var containerSize: Size = Size.Zero

    var pointerId: Long = -1L

    val effectModifier: EdgeEffectModifier

    init {
        val inspector = inspectorInfo(OverscrollInspector(0, this))
        // From API 31 the modifier is built without drawPadding; older versions receive it.
        effectModifier = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectModifier(inspector, this, edgeEffects)
        } else {
            EdgeEffectModifier(inspector, this, edgeEffects, drawPadding)
        }
    }

    /**
     * Calls onRelease on each of the four main effects that exists, leaving the inverse ones
     * alone. It requests one redraw if any of them is still unfinished afterwards; a missing
     * effect counts as finished.
     */
    fun release() {
        val effects = edgeEffects
        var needsInvalidation: Boolean
        val top = effects.topEffect
        if (top != null) {
            top.onRelease()
            needsInvalidation = !top.isFinished
        } else {
            needsInvalidation = false
        }
        val bottom = effects.bottomEffect
        if (bottom != null) {
            bottom.onRelease()
            needsInvalidation = !bottom.isFinished || needsInvalidation
        }
        val left = effects.leftEffect
        if (left != null) {
            left.onRelease()
            needsInvalidation = !left.isFinished || needsInvalidation
        }
        val right = effects.rightEffect
        if (right != null) {
            right.onRelease()
            needsInvalidation = !right.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            invalidate()
        }
    }

    /**
     * Velocity passes through three stages: showing effects take part of it, performFling gets the
     * rest, and whatever the fling leaves goes into the effect at the edge that was hit. Example
     * on x: -1000 with an active left effect that absorbs -400 leaves -600 for the fling. If the
     * fling uses only -200, the leftover -400 reaches the right effect as onAbsorb(400).
     */
    suspend fun applyFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
        val effects = edgeEffects
        if (containerSize.isEmpty()) {
            performFling(velocity)
            return
        }
        // Effects that are still showing take their part of the velocity first.
        val consumed = Velocity(
            if (EdgeEffectHolder.isActive(effects.leftEffect) && velocity.x < 0f) {
                // Only an effect already showing, with the fling moving against it, takes
                // velocity. For right and bottom the sign is flipped in and out, so absorbVelocity
                // always receives a negative value.
                absorbVelocity(effects.obtainLeftEffect(), velocity.x, containerSize.width, density)
            } else if (EdgeEffectHolder.isActive(effects.rightEffect) && velocity.x > 0f) {
                -absorbVelocity(effects.obtainRightEffect(), -velocity.x, containerSize.width, density)
            } else {
                0f
            },
            if (EdgeEffectHolder.isActive(effects.topEffect) && velocity.y < 0f) {
                absorbVelocity(effects.obtainTopEffect(), velocity.y, containerSize.height, density)
            } else if (EdgeEffectHolder.isActive(effects.bottomEffect) && velocity.y > 0f) {
                -absorbVelocity(effects.obtainBottomEffect(), -velocity.y, containerSize.height, density)
            } else {
                0f
            }
        )
        if (consumed != Velocity.Zero) {
            invalidate()
        }
        val remaining = velocity - consumed
        val leftover = remaining - performFling(remaining)
        scrollInProgress = false
        if (leftover.x > 0f) {
            val effect: EdgeEffect = effects.obtainLeftEffect()
            val absorbed = leftover.x.roundToInt()
            // From API 31, onAbsorb is called even while the effect still animates; on older
            // versions an unfinished effect ignores the leftover.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (leftover.x < 0f) {
            val effect: EdgeEffect = effects.obtainRightEffect()
            val absorbed = -leftover.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        if (leftover.y > 0f) {
            val effect: EdgeEffect = effects.obtainTopEffect()
            val absorbed = leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (leftover.y < 0f) {
            val effect: EdgeEffect = effects.obtainBottomEffect()
            val absorbed = -leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        // Releases all main effects at the end, which also requests a redraw while any of them
        // still animates.
        release()
    }

    /**
     * Pointer position relative to the container, falling back to its center.
     */
    fun displacement(): Offset {
        var pointer = pointerPosition
        if (pointer.isUnspecified) {
            pointer = containerSize.center
        }
        // Yields fractions of the container: a pointer at (25, 300) in a 100 by 600 container
        // gives (0.25, 0.5).
        return Offset(pointer.x / containerSize.width, pointer.y / containerSize.height)
    }

    fun invalidate() {
        if (invalidationEnabled) {
            redrawSignal.value = Unit
        }
    }

    /**
     * scroll.y becomes a negated fraction of the height: -60 in a 600 tall container pulls by 0.1
     * at position 1 - displacement x. From API 31, pull becomes the distance the effect actually
     * took, so consumed can be smaller than the scroll. Before API 31, pull is unchanged and the
     * distance reads as zero, so the result equals scroll.y.
     */
    fun pullBottom(scroll: Offset): Float {
        val displacementX = displacement().x
        val pullY = scroll.y / containerSize.height
        val effect: EdgeEffect = edgeEffects.obtainBottomEffect()
        var pull = -pullY
        val pullPosition = 1.0f - displacementX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, pullPosition)
        } else {
            effect.onPull(pull, pullPosition)
        }
        val consumed = containerSize.height * -pull
        // While the effect still holds a distance, the whole scroll counts as consumed.
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return scroll.y
    }

    /**
     * Same scheme as pullBottom but without negation: a positive scroll.x pulls the left effect at
     * position 1 - displacement y.
     */
    fun pullLeft(scroll: Offset): Float {
        val displacementY = displacement().y
        var pull = scroll.x / containerSize.width
        val effect: EdgeEffect = edgeEffects.obtainLeftEffect()
        val pullPosition = 1.0f - displacementY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, pullPosition)
        } else {
            effect.onPull(pull, pullPosition)
        }
        val consumed = containerSize.width * pull
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return scroll.x
    }

    /**
     * Negates like pullBottom but passes displacement y unmirrored as the pull position.
     */
    fun pullRight(scroll: Offset): Float {
        val displacementY = displacement().y
        val pullX = scroll.x / containerSize.width
        val effect: EdgeEffect = edgeEffects.obtainRightEffect()
        var pull = -pullX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, displacementY)
        } else {
            effect.onPull(pull, displacementY)
        }
        val consumed = containerSize.width * -pull
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return scroll.x
    }

    /**
     * A positive scroll.y pulls the top effect with displacement x as the position; the bottom and
     * left pulls use the mirrored 1 - displacement instead.
     */
    fun pullTop(scroll: Offset): Float {
        val displacementX = displacement().x
        var pull = scroll.y / containerSize.height
        val effect: EdgeEffect = edgeEffects.obtainTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, displacementX)
        } else {
            effect.onPull(pull, displacementX)
        }
        val consumed = containerSize.height * pull
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return scroll.y
    }

    /**
     * initialSize is read before containerSize is overwritten, so the first size after Zero only
     * sizes the effects, while any later change also releases them. Example: Zero to 100 by 600
     * sets sizes without release; a later change to 200 by 600 resizes and releases. Only effects
     * that already exist are resized, and the rounded size is also stored in effects.size.
     */
    fun updateSize(size: Size) {
        val initialSize = containerSize == Size.Zero
        val sameSize = size == containerSize
        containerSize = size
        if (!sameSize) {
            val intSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
            val effects = edgeEffects
            effects.size = intSize
            // Side effects are laid out rotated, so they get height and width swapped.
            effects.topEffect?.setSize(intSize.width, intSize.height)
            effects.bottomEffect?.setSize(intSize.width, intSize.height)
            effects.leftEffect?.setSize(intSize.height, intSize.width)
            effects.rightEffect?.setSize(intSize.height, intSize.width)
            effects.topInverseEffect?.setSize(intSize.width, intSize.height)
            effects.bottomInverseEffect?.setSize(intSize.width, intSize.height)
            effects.leftInverseEffect?.setSize(intSize.height, intSize.width)
            effects.rightInverseEffect?.setSize(intSize.height, intSize.width)
        }
        if (!initialSize && !sameSize) {
            release()
        }
    }
}
