/*
 * Describes a Compose modifier holding x and y Dp offsets: create builds a new node with both
 * values, update copies them onto an existing node, and equality over both fields tells Compose
 * when an update is needed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

internal class OffsetElement2(
    val x: Dp,
    val y: Dp
) : ModifierNodeElement<OffsetNode2>() {
    override fun create(): OffsetNode2 {
        val node = OffsetNode2()
        node.x = x
        node.y = y
        return node
    }

    override fun update(node: OffsetNode2) {
        node.x = x
        node.y = y
    }

    override fun equals(other: Any?): Boolean {
        if (other is OffsetElement2) {
            if (x == other.x && y == other.y) {
                return true
            }
        }
        return false
    }

    /**
     * Computes x.hashCode() * 31 + y.hashCode(), which matches equals because both use the same
     * two fields.
     */
    override fun hashCode(): Int {
        val result = x.hashCode() * 31
        return y.hashCode() + result
    }
}
