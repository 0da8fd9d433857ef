/*
 * A node element that creates a ToggleNode from its four values and copies them into an existing
 * node on update. It invalidates only when shape or enabled has changed. Equality compares
 * interactionSource and shape by identity and colors by value.
 */
package unnamed

internal class ToggleElement(
    val interactionSource: InteractionTracker,
    val colors: ItemMetrics,
    val shape: LayoutAxis,
    val enabled: Boolean,
) : NodeElement<ToggleNode>() {
    override fun create(): ToggleNode = ToggleNode(interactionSource, colors, shape, enabled)

    override fun update(node: ToggleNode) {
        node.interactionSource = interactionSource
        node.colors = colors
        // This is an identity check, so a new shape object that is equal in value still counts as
        // a change and causes an invalidation.
        if (node.shape !== shape) {
            node.shape = shape
            Arrangements.invalidate(node)
        }
        if (node.enabled != enabled) {
            node.enabled = enabled
            // When enabled flips, the node's state is reset before the invalidation.
            node.resetState()
            Arrangements.invalidate(node)
        }
    }

    /**
     * The fields are folded with a multiplier of 31, and the constant false.hashCode() is added
     * last.
     */
    override fun hashCode(): Int {
        var result = interactionSource.hashCode() * 31
        result = 31 * (result + colors.hashCode())
        result = HashHelpers.combine(31 * (result + shape.hashCode()), 31, enabled)
        return false.hashCode() + result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleElement) return false

        val nq = other as ToggleElement
        val b = nq.interactionSource
        return this.interactionSource === b && this.colors == nq.colors && this.shape === nq.shape && this.enabled == nq.enabled
    }
}
