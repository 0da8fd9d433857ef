package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class BorderElement(
    val shape: BorderShape,
    val borderWidth: Float,
) : ModifierNodeElement<BorderNode>() {

    /**
     * Compose compares elements with equals to decide whether to call update, so only shape and
     * borderWidth count as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderElement) return false
        if (shape != other.shape) return false
        return borderWidth == other.borderWidth
    }

    override fun create(): BorderNode {
        val node = BorderNode()
        node.shape = shape
        node.borderWidth = borderWidth
        return node
    }

    /**
     * Called on the node that already exists when a differing element arrives, so the node is kept
     * and only its two values are copied.
     */
    override fun update(node: BorderNode) {
        node.shape = shape
        node.borderWidth = borderWidth
    }

    /**
     * Built from the same two fields as equals, so equal elements always hash alike.
     */
    override fun hashCode(): Int = shape.hashCode() * 31 + borderWidth.hashCode()
}
