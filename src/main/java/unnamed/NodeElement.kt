/*
 * Passes one callback into a CallbackNode and keeps it current. Compose reuses the node and calls
 * update only when the new element is not equal to the old one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * 把回调交给 [CallbackNode] 的 Modifier 元素。
 * - equals/hashCode: 持有同一个回调实例时判等
 * - create/update: 把回调设置到节点上
 */
private class NodeElement(
    private val source: (Any?) -> Unit
) : ModifierNodeElement<CallbackNode>()
{

    override fun create(): CallbackNode =
        CallbackNode().apply {
            // 同步回调（由 Element 提供）
            callback = source
        }

    override fun update(node: CallbackNode) {
        node.callback = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        // Lambdas are compared by reference, so a freshly created lambda makes the elements
        // unequal and triggers update, while the same instance skips it.
        return source === other.source
    }

    override fun hashCode(): Int = source.hashCode()
}
