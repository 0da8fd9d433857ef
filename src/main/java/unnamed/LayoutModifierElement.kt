/*
 * Builds a LayoutModifierNodeImpl from a shape, a border factory, mirroring and visibility flags,
 * a tint and an alignment function, with clip kept as a separate node field. update passes all
 * values to node.update on every call, but invalidates the node only when clip has changed.
 */
package unnamed

private class LayoutModifierElement(
    val clip: Boolean,
    val shape: PawBuild?,
    val border: NodeFactory?,
    val autoMirror: Boolean,
    val visible: Boolean,
    val tint: TintValue?,
    val alignment: Function0<Unit>,
) : ModifierNodeElement<LayoutModifierNodeImpl>() {
    override fun create(): LayoutModifierNodeImpl {
        val node = LayoutModifierNodeImpl(shape, border, autoMirror, visible, null, tint, alignment)
        node.clip = clip
        return node
    }

    override fun update(node: LayoutModifierNodeImpl) {
        // Comparing first avoids an invalidation when clip is unchanged.
        if (node.clip != clip) {
            node.clip = clip
            NodeInvalidation.invalidate(node)
        }
        node.update(shape, border, autoMirror, visible, null, tint, alignment)
    }

    override fun hashCode(): Int {
        val hashCode = clip.hashCode() * 31
        val hash = (hashCode + (shape?.hashCode() ?: 0)) * 31
        val hash2 = HashUtil.combine(HashUtil.combine((hash + (border?.hashCode() ?: 0)) * 31, 31, autoMirror), 31, visible)
        val hash3 = (hash2 + (tint?.let { it.value.hashCode() } ?: 0)) * 31
        return alignment.hashCode() + hash3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as LayoutModifierElement
        // alignment is compared by identity, so two separately created lambdas count as different
        // elements even if they behave the same. tint is compared with ==.
        return clip == other.clip
                && shape == other.shape
                && border == other.border
                && autoMirror == other.autoMirror
                && visible == other.visible
                && tint == other.tint
                && alignment === other.alignment
    }
}
