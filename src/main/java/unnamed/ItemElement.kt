/*
 * Modifier element that wraps an ItemState in an ItemNode and, on update, hands the current state
 * to the existing node.
 */
package unnamed

import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement

private class ItemElement(val node: ItemState) : ModifierNodeElement<Node>() {

    override fun create(): Node = ItemNode(node)

    /**
     * The cast relies on create, which always builds an ItemNode.
     */
    override fun update(node: Node) {
        (node as ItemNode).state = this.node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemElement) return false
        return node === other.node
    }

    override fun hashCode(): Int = node.hashCode()
}
