/*
 * Compose modifier element that creates a FunctionNode carrying the action lambda and replaces the
 * lambda on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FunctionNodeElement(
    val action: (Any?, Any?, Any?) -> Any?
) : ModifierNodeElement<FunctionNode>() {
    override fun create() = FunctionNode().apply { action = this@FunctionNodeElement.action }

    override fun update(node: FunctionNode) {
        node.action = action
    }

    override fun hashCode() = action.hashCode()

    /**
     * Equality uses lambda identity, so a new lambda instance makes the element unequal.
     */
    override fun equals(other: Any?) = this === other || other is FunctionNodeElement && action === other.action
}
