/*
 * Stateless singleton element that creates an EmptyNode and changes nothing when updating one.
 */
package unnamed

internal object EmptyNodeElement : lg6() {
    override fun equals(other: Any?): Boolean = other === this

    override fun f(): cg6 = EmptyNode()

    override fun h(node: cg6) {
        node as EmptyNode
    }

    override fun hashCode(): Int = -1929324230
}
