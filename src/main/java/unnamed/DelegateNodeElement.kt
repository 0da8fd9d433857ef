/*
 * Equality and hashing rest only on state, so two elements holding equal state compare equal and
 * Compose can keep the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * 修饰符元素：创建节点时和更新节点时都把 [state] 交给 [PaddingModifier2]。
 */
private class DelegateNodeElement(val state: ShapeSpecHolder) : ModifierNodeElement<PaddingModifier2>() {
    override fun create(): PaddingModifier2 {
        val node = PaddingModifier2()
        node.state = state
        return node
    }

    override fun update(node: PaddingModifier2) {
        node.state = state
    }

    override fun equals(other: Any?): Boolean {
        // Null or any other type is unequal.
        val element = other as? DelegateNodeElement ?: return false
        return state == element.state
    }

    override fun hashCode(): Int = state.hashCode()
}
