/*
 * Modifier element that copies a StateSource and an enabled flag into a StatefulNode, both at
 * creation and on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateElement(
    private val source: StateSource,
    private val enabled: Boolean,
) : ModifierNodeElement<StatefulNode>() {
    override fun create() = StatefulNode().apply {
        state = source
        dirty = enabled
    }

    override fun update(node: StatefulNode) {
        node.state = source
        node.dirty = enabled
    }

    /**
     * Hashing and equality use the same two fields, so elements with equal fields compare equal
     * and hash alike.
     */
    override fun hashCode() = source.hashCode() * 31 + enabled.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateElement) return false
        return source == other.source && enabled == other.enabled
    }
}
