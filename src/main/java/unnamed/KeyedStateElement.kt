/*
 * Compose modifier element that builds a KeyedStateNode and copies its key, selector and config
 * into that node on create and on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class KeyedStateElement<S>(
    val key: Item?,
    val selector: SelectorState,
    val config: NodeConfig
) : ModifierNodeElement<KeyedStateNode>() {
    override fun create(): KeyedStateNode {
        val node = KeyedStateNode(1)
        node.key = key
        node.selector = selector
        node.config = config
        node.flags = -9223372034707292160L
        return node
    }

    override fun update(node: KeyedStateNode) {
        node.key = key
        node.selector = selector
        node.config = config
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + selector.hashCode()
        return result
    }

    /**
     * Only key and selector decide equality; config is not compared.
     */
    override fun equals(other: Any?) = other is KeyedStateElement<*> && other.key == key && other.selector == selector
}
