/*
 * Stateless element that builds a new SingletonNode from f and leaves an existing node unchanged
 * in h.
 */
package unnamed

private object SingletonElement : lg6<SingletonNode>() {

    override fun f(): SingletonNode = SingletonNode()
    override fun h(node: SingletonNode) {}

    // Equal only to itself.
    override fun equals(other: Any?) = other === this

    override fun hashCode(): Int = System.identityHashCode(this)
}
