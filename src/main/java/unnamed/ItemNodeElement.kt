/*
 * Builds an ItemNode for a ComposeAction, and on recomposition passes a new action to the existing
 * node instead of recreating it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ItemNodeElement(val target: ComposeAction) : ModifierNodeElement<ItemNode>() {
    override fun create(): ItemNode = ItemNode(target)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemNodeElement) return false
        // Compares by identity, so a different action instance makes Compose call update.
        return target === other.target
    }

    override fun hashCode(): Int = target.hashCode()

    override fun update(node: ItemNode) {
        node.target = target
    }

}
