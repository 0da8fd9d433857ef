/*
 * Modifier element whose create builds a SourceNode that holds the callback. It attaches a
 * SourceHolder whose CallbackDispatcher, at step 4, points back at that same node. update only
 * replaces the callback, so the handler made in create stays, and equality compares the callback
 * by reference.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class SourceKey2(
    val source: ConfigureActionCallback,
) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode {
        val node = SourceNode().apply node@{
            this.source = this@SourceKey2.source
            this.attachHandler(
                handler = SourceHolder().apply {
                    this.holder = CallbackDispatcher(
                        step = 4,
                        node = this@node
                    )
                }
            )
        }
        return node
    }

    override fun update(node: SourceNode) {
        node.source = this.source
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceKey2) return false
        if (this.source !== other.source) return false
        return true
    }
}
