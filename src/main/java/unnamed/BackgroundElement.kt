/*
 * Passes a color, an optional brush and a shape into a BackgroundNode as a Compose modifier
 * element. create builds a new node from these values, and update copies them onto an existing
 * node. equals and hashCode cover all four values, so elements with the same values are treated as
 * equal.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

internal class BackgroundElement(
    private val color: Color = Color.Unspecified,
    private val brush: Brush? = null,
    private val shape: Shape,
) : ModifierNodeElement<BackgroundNode>() {
    /**
     * Alpha is fixed at 1.0f and is not a constructor parameter, so every node gets full opacity.
     */
    private val alpha: Float = 1.0f

    override fun create(): BackgroundNode {
        return BackgroundNode(
            color = color,
            brush = brush,
            alpha = alpha,
            shape = shape
        )
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha
        // The shape-specific call runs only when the shape really differs. Color, brush and alpha
        // are reassigned on every update.
        if (node.shape != shape) {
            node.shape = shape
            rj3.I(node)
        }
        w9c.r(node)
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? BackgroundElement ?: return false
        return color == otherModifier.color &&
                brush == otherModifier.brush &&
                alpha == otherModifier.alpha &&
                shape == otherModifier.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // brush may be null, in which case Kotlin's nullable hashCode gives 0, so a color-only
        // element still hashes.
        result = 31 * result + brush.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
