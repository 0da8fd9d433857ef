/*
 * Wraps a color callback for a ColorNode. Both create and update store the callback and write the
 * same constant into lastValue, and two elements are equal only when they hold the same callback
 * instance.
 */
package unnamed

internal class ColorElement(
    val color: Callback,
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        return ColorNode().apply {
            callback = color
            lastValue = 0x8000000080000000uL.toLong()
        }
    }

    override fun update(node: ModifierNode) {
        (node as ColorNode).apply {
            callback = color
            lastValue = 0x8000000080000000uL.toLong()
        }
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorElement) return false
        return color === other.color
    }
}
