/*
 * Compose modifier element that creates a ResourceNode and keeps the given function as its target.
 * Elements compare by identity of that function. When update runs it swaps the target and, if the
 * node has a state, recomputes the node's value, calling refresh only when the value changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierElement(
    private val onCreate: Function1<Any?, Any?>
) : ModifierNodeElement<ResourceNode>() {

    override fun create(): ResourceNode {
        val node = ResourceNode(ButtonBuilder.ZERO_A)
        node.target = onCreate
        return node
    }

    override fun update(node: ResourceNode) {
        val target = node.target
        // Same function instance, so there is nothing to recompute.
        if (target === onCreate) {
            return
        }

        node.target = onCreate

        // Without a state there is nothing to pass to the new function, so only the target is
        // swapped.
        val state = node.state ?: return
        val value = onCreate.invoke(state) as ValueHolder
        // An equal recomputed value skips refresh.
        if (value != node.value) {
            node.value = value
            node.refresh()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierElement) return false
        // Uses identity, not equality: two lambdas with the same code but distinct instances make
        // the elements unequal.
        return onCreate === other.onCreate
    }

    override fun hashCode(): Int = onCreate.hashCode()
}
