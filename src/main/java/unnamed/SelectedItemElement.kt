/*
 * Attaches a layout modifier node that holds a value. Equality and hash go by that value, so an
 * unchanged value needs no update. update invalidates the node only when the value differs.
 */
package unnamed

private class SelectedItemElement(@JvmField val value: NodeValue) :
    ModifierNodeElement<LayoutModifierNode>() {

    override fun create(): LayoutModifierNode {
        return LayoutModifierNodeImpl(value)
    }

    override fun update(node: LayoutModifierNode) {
        val l = node as LayoutModifierNodeImpl
        val current = l.value
        if (value != current) {
            l.value = value
            l.invalidate()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SelectedItemElement) return false
        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
