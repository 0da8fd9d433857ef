/*
 * Compose modifier element that creates a ScrollableContainer node and keeps it in step with the
 * element's session, orientation, enabled flag and SheetSwipeController. Compose calls create once
 * for a new node, then calls update whenever a replacing element is not equal to the old one, so
 * equals and hashCode decide when update runs.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class ConfigurableNodeElement<T>(
    private val source: SearchSession,
    private val direction: Orientation,
    private val enabled: Boolean,
    private val border: SheetSwipeController?
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return ScrollableContainer(SuspendRunner2.defaultOptions, enabled, null, direction).apply {
            stateHolder = source
            orientation = direction
            pendingState = border
        }
    }

    /**
     * Always overwrites pendingState with border, then tracks whether the session or orientation
     * changed; that flag goes to handleScroll along with the node's stored lastDensity and
     * enabled.
     */
    override fun update(node: Modifier.Node) {
        val container = node as ScrollableContainer
        val newContentClip = border
        container.pendingState = newContentClip
        var changed: Boolean
        if (container.stateHolder != source) {
            container.stateHolder = source
            // A new session also resets the pending state against the new border before the change
            // is flagged.
            container.resetPendingState(newContentClip)
            changed = true
        } else {
            changed = false
        }

        if (container.orientation != direction) {
            container.orientation = direction
            changed = true
        }

        container.handleScroll(
            container.lastDensity,
            enabled,
            null,
            direction,
            changed
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableNodeElement<*>) return false
        if (source != other.source) return false
        if (direction != other.direction) return false
        if (enabled != other.enabled) return false
        if (border != other.border) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 28629151 * result + border.hashCode()
        return result
    }
}
