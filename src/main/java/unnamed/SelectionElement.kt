/*
 * Modifier element that gives a SelectionNode a selection state and an enabled flag, copying both
 * on create and on every update. Equality over both values decides when Compose calls update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SelectionElement(
    private val state: SelectionState,
    private val enabled: Boolean
) : ModifierNodeElement<SelectionNode>() {

    override fun create(): SelectionNode {
        return SelectionNode().also {
            it.state = state
            it.enabled = enabled
        }
    }

    override fun update(node: SelectionNode) {
        node.state = state
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SelectionElement) return false
        return state == other.state && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // Mixes the state's hash with enabled, so elements that are equal under equals get equal
        // hashes.
        val hash = HashCodes.combine(state.hashCode() * 31, 31, false)
        return enabled.hashCode() + hash
    }
}
