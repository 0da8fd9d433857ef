/*
 * Modifier element that gives its ModeNode the mode, with enabled set to true, on both create and
 * update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ModeKey(
    val mode: ViewMode
) : ModifierNodeElement<ModeNode>() {
    override fun create(): ModeNode = ModeNode(0).apply {
        this.mode = this@ModeKey.mode
        this.enabled = true
    }

    override fun update(node: ModeNode) {
        node.mode = this.mode
        node.enabled = true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModeKey) return false
        // Modes are compared by reference, so an equal but distinct mode object counts as a
        // change.
        if (this.mode !== other.mode) return false
        return true
    }
}
