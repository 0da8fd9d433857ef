/*
 * Compose modifier element that creates and updates an OffsetModifierNode with the given x and y
 * offsets, with rtlAware always true.
 */
package unnamed

internal class OffsetModifierElement(val offsetX: Float, val offsetY: Float) : ModifierNodeElement<OffsetModifierNode>() {
    override fun create(): OffsetModifierNode {
        val node = OffsetModifierNode()
        node.x = offsetX
        node.y = offsetY
        node.rtlAware = true
        return node
    }

    override fun update(node: OffsetModifierNode) {
        // Measurement is invalidated only when an offset changes or the node was not yet
        // RTL-aware, so equal values avoid a relayout.
        if (!DpValues.areEqual(node.x, offsetX) || !DpValues.areEqual(node.y, offsetY) || !node.rtlAware) {
            DelegateUtilsKt.requireDelegate(node).invalidateMeasurement(false)
        }
        node.x = offsetX
        node.y = offsetY
        node.rtlAware = true
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = IntHashUtil.combine(result * 31, offsetY, 31)
        // rtlAware is always true, so its hash is simply added, and equals compares only the two
        // offsets.
        return result.hashCode() + true.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? OffsetModifierElement ?: return false
        return DpValues.areEqual(offsetX, element.offsetX) && DpValues.areEqual(offsetY, element.offsetY)
    }

    override fun toString(): String {
        return "OffsetModifierElement(x=${DpValues.asText(offsetX)}, y=${DpValues.asText(offsetY)}, rtlAware=${true})"
    }
}
