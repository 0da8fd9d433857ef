/*
 * Modifier element that binds a ModifierNode3 to a timeline and a ResourceHolder, and creates a
 * fresh holder when none is given. On update it reassigns the timeline, releases the old holder if
 * this node owned it, and picks the new holder. Only if the node is attached does it claim that
 * holder and reset its link, pending value, callback and value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierNodeElement3(
    private val timeline: TimelineHolder,
    private val resourceHolder: ResourceHolder?
) : ModifierNodeElement<ModifierNode3>() {

    override fun create(): ModifierNode3 {
        return ModifierNode3(timeline, resourceHolder)
    }

    override fun update(node: ModifierNode3) {
        node.owner = timeline

        val old = node.holder
        // Clears ownership only when this node holds it, so a holder now owned by another node is
        // left alone.
        if (old.owner === node) {
            old.owner = null
        }

        // A null holder yields a new ResourceHolder on every update, because the element stores
        // null and has nothing to reuse.
        if (resourceHolder == null) {
            node.holder = ResourceHolder()
        } else if (resourceHolder !== old) {
            node.holder = resourceHolder
        }

        // A detached node keeps the chosen holder unclaimed; the claiming steps below run only
        // while it is attached.
        if (!node.attached) {
            return
        }

        val active = node.holder
        active.owner = node
        active.next = null
        node.pending = null
        active.callback = ModifierCallback(29, node)
        // The value is computed last, after the holder has been claimed and its link, pending
        // value and callback reset.
        active.value = node.computeValue()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ModifierNodeElement3) return false
        if (other.timeline != timeline) return false
        // Two elements that both have a null holder compare equal, so Compose skips update and the
        // fresh holder it would create.
        if (other.resourceHolder != resourceHolder) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timeline.hashCode()
        result = 31 * result + (resourceHolder?.hashCode() ?: 0)
        return result
    }
}
