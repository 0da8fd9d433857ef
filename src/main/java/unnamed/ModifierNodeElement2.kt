/*
 * Compose modifier element that builds a ViewLifecycleNode from its four constructor values and
 * keeps an existing node in step with them. update detaches the node from its previous holder,
 * links the current holder to the node, sets the holder's b from the node's n, and copies the
 * other three values. equals compares all four by identity, and Compose calls update only when the
 * new element is not equal to the old one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierNodeElement2(
    private val holder: ViewLifecycleHolder,
    private val source: LazyHolder,
    private val state: LazyMode,
    private val config: ResourcePool,
) : ModifierNodeElement<ViewLifecycleNode>() {

    override fun create(): ViewLifecycleNode {
        return ViewLifecycleNode(holder, source, state, config,)
    }

    override fun update(node: ViewLifecycleNode) {
        val q = node.q
          // The old holder's link is cleared first so it no longer points at this node. If the
          // holder is the same object, the next lines link it again.
          q.a = null
        node.q = holder
        node.q.a = node
        val existentialHandle = node.n
        if (existentialHandle) {
            node.q.b =  ShowHolder.Attached
        } else {
            node.q.b = ShowHolder.Detached
        }

        node.r = source
        node.s = state
        node.w = config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierNodeElement2) return false

        return holder === other.holder &&
                source === other.source &&
                state === other.state &&
                config === other.config
    }

    /**
     * Combines the four hashes with factor 31 over the same fields equals compares, so elements
     * that are equal by identity always hash alike.
     */
    override fun hashCode() = 31 * (
                31 * (
                31 * holder.hashCode()
                + source.hashCode()) + state.hashCode()
                ) + config.hashCode()
}
