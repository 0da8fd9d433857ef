/*
 * A Compose modifier element that carries min and max width and height bounds plus an
 * enforceIncoming flag. Compose creates a SizeNode from it with create and reconfigures an
 * existing node with update. equals and hashCode cover the same five values, which lets an
 * unchanged element be recognised.
 */
package unnamed

internal class SizeElement(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val enforceIncoming: Boolean,
) : ModifierNodeElement<SizeNode>() {
    /**
     * Every bound left out defaults to Dp.Unspecified, while enforceIncoming always has to be
     * given.
     */
    override fun create(): SizeNode {
        val node = SizeNode()
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
        return node
    }

    /**
     * Must copy the same five values as create, or a reused node would keep stale bounds.
     */
    override fun update(node: SizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        if (minWidth != other.minWidth) return false
        if (minHeight != other.minHeight) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (enforceIncoming != other.enforceIncoming) return false

        return true
    }

    /**
     * A 31-multiplier fold over exactly the fields equals compares, so equal elements hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
