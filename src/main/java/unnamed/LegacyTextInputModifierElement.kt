/*
 * Binds a TextFieldNode to a TextInputServiceAdapter, a LegacyTextFieldState and a TextSelection2.
 * create builds a fresh node. update moves an existing node from its old holder to the current
 * adapter and then copies the other two values. equals compares the adapter by equals but the
 * state and selection by identity.
 */
package unnamed

internal class LegacyTextInputModifierElement(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyState: LegacyTextFieldState,
    val selectionManager: TextSelection2,
) : ModifierNodeElement<TextFieldNode>() {
    override fun create(): TextFieldNode =
        TextFieldNode(
            serviceAdapter = serviceAdapter,
            layoutState = legacyState,
            style = selectionManager,
        )

    override fun update(node: TextFieldNode) {
        // An attached node first stops input on its old holder and unregisters from it, so that
        // holder drops the node before the swap.
        if (node.isAttached) {
            node.holder.stopInput()
            node.holder.unregisterModifier(node)
        }

        node.holder = serviceAdapter
        if (node.isAttached) {
            serviceAdapter.let {
                // An adapter may have only one active node; finding one already set fails through
                // throwIllegalState before the node is registered.
                if (it.activeNode != null) {
                    Preconditions.throwIllegalState("Expected textInputModifierNode to be null")
                }
                it.activeNode = node
            }
        }

        node.layoutState = legacyState
        node.style = selectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTextInputModifierElement) return false
        if (serviceAdapter != other.serviceAdapter) return false
        // Identity, not equality: a new state instance always counts as a change.
        if (legacyState !== other.legacyState) return false
        return selectionManager === other.selectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyState.hashCode()
        result = 31 * result + selectionManager.hashCode()
        return result
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter + ", legacyTextFieldState=" + legacyState +
            ", textFieldSelectionManager=" + selectionManager + ")"
}
