/*
 * Modifier element that creates a ClickableNode holding the handler, and on update writes the
 * handler into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ClickableElement(
    val handler: (Any?) -> Unit,
) : ModifierNodeElement<ClickableNode>() {

    override fun create(): ClickableNode {
        val clickable = ClickableNode()
        return clickable.apply { onEvent = handler }
    }

    override fun update(node: ClickableNode) {
        node.onEvent = handler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableElement) return false
        // Compared by lambda identity, so a new handler instance makes the elements unequal and
        // leads to update.
        return handler === other.handler
    }

    override fun hashCode(): Int = handler.hashCode()
}
