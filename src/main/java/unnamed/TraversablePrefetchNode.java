package unnamed;

public final class TraversablePrefetchNode extends ParentTraversableNode implements TraversableNode {
    public LazyPrefetchStrategy state;

    @Override
    public final Object getTraverseKey() {
        // The key is this fixed string, so nodes are looked up by it in traversal.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
