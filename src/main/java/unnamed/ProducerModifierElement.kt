/*
 * Hands its producer function to a ProducerModifierNode on create and on update. Equality compares
 * the producer by identity.
 */
package unnamed

internal class ProducerModifierElement(val producer: Function1<Any?, Any?>) : ModifierNodeElement<ProducerModifierNode>() {

    override fun create(): ProducerModifierNode {
        val node = ProducerModifierNode()
        node.producer = producer
        return node
    }

    override fun update(node: ProducerModifierNode) {
        node.producer = producer
    }

    override fun equals(other: Any?) = this === other
            || (other as? ProducerModifierElement)?.let { producer === it.producer } == true

    /**
     * Matches identity equality, since equal elements share one producer.
     */
    override fun hashCode() = producer.hashCode()
}
