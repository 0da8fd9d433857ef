/*
 * Modifier element that passes its callback to a TargetNode on create and on every update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class TargetNodeElement(
    val target: Function1<*, *>
) : ModifierNodeElement<Modifier.Node>() {

    override fun create() = TargetNode().apply { callback = target }

    override fun update(node: Modifier.Node) {
        (node as TargetNode).callback = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetNodeElement) return false

        // Compared by reference, so an element holding a new function instance counts as changed
        // and triggers update.
        if (target !== other.target) return false

        return true
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
