/*
 * Describes a Compose modifier node. create builds a ShapeNode from the constructor values, and
 * update pushes new values into an existing node. equals and hashCode decide when Compose can skip
 * that update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ShapeElement(val enabled: Boolean,
                   val brush: Any?,
                   val clip: Boolean,
                   val shape: Shape,
                   val gravity: Function1<*, *>): ModifierNodeElement<ShapeNode>() {

    override fun equals(other: Any?) =
        when {
           this === other -> true
            other == null -> false
            else -> other::class == ShapeElement::class &&
                enabled == (other as ShapeElement).enabled &&
                    brush == other.brush &&
                    clip == other.clip &&
                    shape == other.shape &&
                    gravity === other.gravity
        }


    override fun hashCode(): Int {
        val i = enabled.hashCode() * 31
        val b = HashUtil.combineBoolean(HashUtil.combineBoolean((i + (brush?.hashCode() ?: 0)) * 961, 31, false), 31, clip)
        val b1 = IntHashUtil.combine(shape.value, b, 31)
        return gravity.hashCode() + b1
    }


    override fun create() = ShapeNode(enabled, brush, clip, shape, gravity)

    override fun update(node: ShapeNode) {
        // Only a change in enabled triggers invalidate. The brush, clip, shape and gravity values
        // are passed to the node on every update.
        if (node.enabled != enabled) {
            node.enabled = enabled
            InvalidationExKt.invalidate(node)
        }
        node.gravity = this.gravity;
        val handler = node.handler
        node.updateFrom(brush, null, false, clip, null, shape, handler)
    }
}
