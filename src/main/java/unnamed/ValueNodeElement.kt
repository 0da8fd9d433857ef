/*
 * Creates a ValueNode holding the ValueKind, and on update writes the value into the existing node
 * before calling rj3.I.
 */
package unnamed

class ValueNodeElement(val value: ValueKind) : lg6() {
    override fun equals(other: Any?): Boolean =
        other === this || (other is ValueNodeElement && value === other.value)

    override fun f(): cg6 = ValueNode().also { it.value = value }

    override fun h(node: cg6) {
        val valueNode = node as ValueNode
        valueNode.value = value
        rj3.I(valueNode)
    }

    override fun hashCode(): Int = value.hashCode()
}
