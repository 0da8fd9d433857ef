/*
 * Wraps a DispatchingLambda: f creates a DispatchingNode that holds it, and h gives an existing
 * node the current callback and then passes that node to rj3.I.
 */
package unnamed

class DispatchingNodeElement(val callback: DispatchingLambda) : lg6() {

    /**
     * Two elements are equal only when they hold the very same callback instance, which matches
     * hashCode using that callback's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DispatchingNodeElement) {
                if (this.callback === other.callback) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun f(): cg6 {
        val node = DispatchingNode()
        node.callback = callback
        return node
    }

    override fun h(cg: cg6) {
        val node = cg as DispatchingNode
        node.callback = callback
        rj3.I(node)
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
