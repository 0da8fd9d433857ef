/*
 * Modifier element that binds a ValueOwner to a ValueNode and always sets enabled to true, on
 * create and on update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class ValueNodeElement3(
    val owner: ValueOwner
) : ModifierNodeElement<Modifier.Node>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? ValueNodeElement3 ?: return false
        // Equality is by owner identity, so update runs only when a different owner instance
        // arrives; hashCode folds in the constant true matching enabled.
        return owner === element.owner
    }

    override fun create() = ValueNode(0).apply {
        source = owner
        enabled = true
    }

    override fun update(node: Modifier.Node) {
        val valueNode = node as ValueNode
        valueNode.source = owner
        valueNode.enabled = true
    }

    override fun hashCode(): Int {
        return owner.hashCode() * 31 + true.hashCode()
    }
}
