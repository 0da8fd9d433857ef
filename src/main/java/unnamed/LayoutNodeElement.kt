/*
 * Modifier element that creates an AbstractMapperBase node holding a StateHolder, a suspend
 * handler and a mode, and copies all three onto the existing node on update. Equality compares the
 * value by equals but the handler and mode by identity, so a new lambda instance counts as a
 * different element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class LayoutNodeElement<T>(
    private val value : StateHolder,
    private val onChange: suspend (T) -> Unit,
    private val mode: ScaffoldContent2
) : ModifierNodeElement<AbstractMapperBase>() {

    override fun create() = AbstractMapperBase().apply {
        state = value
        handler = onChange
        mode = this@LayoutNodeElement.mode
    }

    override fun update(node: AbstractMapperBase) {
        val changed = node.state != value
        node.state = value
        node.handler = onChange
        node.mode = mode
        // Only a change of the held state resets initialized and passes the node to gh3.A; a new
        // handler or mode is just stored.
        if (changed) {
            node.initialized = false
            gh3.A(node)
        }
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + onChange.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement<*>) return false

        if (value != other.value) return false
        if (onChange !== other.onChange) return false
        return mode === other.mode
    }
}
