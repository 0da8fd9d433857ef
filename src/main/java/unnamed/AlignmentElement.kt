/*
 * Wraps a node built by painterSource.create(offset) inside an AlignmentNode, which delegates to
 * it. create builds the first delegate. update builds a new one and swaps it in for the old one,
 * so the node delegates to one child at a time. Equality and hashing use offset and painterSource.
 */
package unnamed

internal class AlignmentElement(
    val offset: PawBuild,
    val painterSource: NodeFactory,
) : ModifierNodeElement<AlignmentNode>() {
    override fun create(): AlignmentNode {
        val delegateNode = painterSource.create(offset)
        val node = AlignmentNode()
        node.delegateNode = delegateNode
        node.delegate(delegateNode)
        return node
    }

    override fun update(node: AlignmentNode) {
        val delegateNode = painterSource.create(offset)
        // Undelegate before the field is overwritten, because delegateNode still points at the
        // previous child here.
        node.undelegate(node.delegateNode)
        node.delegateNode = delegateNode
        node.delegate(delegateNode)
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + painterSource.hashCode()
        return result
    }

    override fun equals(other: Any?) = this === other
            || (other as? AlignmentElement)?.let { offset == it.offset && painterSource == it.painterSource } == true
}
