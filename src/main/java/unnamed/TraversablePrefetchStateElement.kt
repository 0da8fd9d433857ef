/*
 * A node element that attaches a prefetch state to a TraversablePrefetchNode, setting it both on
 * creation and on every update. Equality and hashCode depend only on prefetchState.
 */
package unnamed

internal class TraversablePrefetchStateElement(
    val prefetchState: LazyPrefetcher,
) : NodeElement<TraversablePrefetchNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateElement) return false
        if (prefetchState != other.prefetchState) return false
        return true
    }

    override fun create(): TraversablePrefetchNode {
        val node = TraversablePrefetchNode()
        node.state = prefetchState
        return node
    }

    /**
     * The state is overwritten on every update, even when it is unchanged, and no invalidation is
     * requested.
     */
    override fun update(node: TraversablePrefetchNode) {
        node.state = prefetchState
    }

    override fun hashCode(): Int = prefetchState.hashCode()

    override fun toString(): String = "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
