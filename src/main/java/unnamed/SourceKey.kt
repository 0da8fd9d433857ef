/*
 * Compose modifier element that creates a DragOffsetNode from source. When Compose judges a new
 * element unequal to the previous one, update writes source into the existing node instead of
 * rebuilding it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SourceKey(
    val source: oe9,
) : ModifierNodeElement<DragOffsetNode>() {
    override fun create(): DragOffsetNode = DragOffsetNode(source)

    override fun update(node: DragOffsetNode) {
        // Mutating the live node keeps its state across recompositions.
        node.source = source
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SourceKey) return false
        if (other.source != source) return false
        if (AppUtils.topStart != AppUtils.topStart) return false
        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode() * 31
        result += (-1.0f).hashCode() * 31
        result += (-1.0f).hashCode()
        result *= 31
        return result
    }
}
