/*
 * Compose modifier element holding a target. Create copies the target into a new ValueNode2;
 * update copies it only when it differs and then calls onTargetChanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeElement2(
    val target: Target
) : ModifierNodeElement<ValueNode2>() {
    override fun create(): ValueNode2 {
        val node = ValueNode2()
        node.target = target
        return node
    }

    override fun update(node: ValueNode2) {
        if (target != node.target) {
            node.target = target
            node.onTargetChanged()
        }
    }

    override fun hashCode() = target.hashCode()

    override fun equals(other: Any?) = this === other || other is ValueNodeElement2 && other.target == target
}
