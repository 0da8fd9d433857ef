/*
 * Compose modifier element that creates an InteractionNode bound to an InteractionTracker.
 * Equality and hashing rest on the tracker alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class WrapperNodeElement(
    val shape: InteractionTracker
) : ModifierNodeElement<InteractionNode>() {
    override fun create() = InteractionNode().also { it.interactionTracker = shape }

    override fun update(node: InteractionNode) {
        // Recorded interactions are cleared only when the tracker changes; an equal tracker leaves
        // them in place.
        if (node.interactionTracker != shape) {
            node.clearInteractions()
            node.interactionTracker = shape
        }
    }

    override fun hashCode(): Int {
        return shape.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapperNodeElement) return false
        if (other.shape != shape) return false
        return true
    }

}
