package unnamed

internal class ProxyElement(
    val owner: ProxyOwner,
) : ModifierNodeElement<ProxyNode>() {
    override fun create() = owner.node
    /**
     * Identity equality, so each new element instance triggers update rather than being treated as
     * unchanged.
     */
    override fun equals(other: Any?) = other === this
    override fun update(node: ProxyNode) {
        // The node comes from the owner; nothing to copy over.
    }
    /**
     * Hash follows the owner's node, which create hands back unchanged.
     */
    override fun hashCode() = owner.node.hashCode()
}
