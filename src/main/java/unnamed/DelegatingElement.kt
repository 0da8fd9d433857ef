/*
 * A node element that creates or updates a DelegatingNode whose delegate is target; equals
 * compares target by reference, and hashCode uses target's own hash, so reference-equal targets
 * hash alike.
 */
package unnamed

internal class DelegatingElement(val target: LambdaFunction1) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DelegatingElement) {
            return false
        }
        val otherTarget = other.target
        return this.target === otherTarget
    }

    override fun create(): ModifierFactory {
        val node = DelegatingNode()
        node.delegate = target
        return node
    }

    override fun update(node: ModifierFactory) {
        (node as DelegatingNode).delegate = target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
