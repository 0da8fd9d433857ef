/*
 * Base matcher for leaf nodes: accept sends a leaf to matchLeaf, and a compound node to
 * matchCompound only when isEnabled is true, which it is not by default; any other node gives
 * false.
 */
package unnamed;

public abstract class EdgeVisitor {
    public void reset() {
    }

    public abstract boolean matchLeaf(LeafNode leaf, LeafNode other);

    public boolean matchCompound(LeafNode leaf, CompoundNode compound) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public int getPriority() {
        return 5;
    }

    public final boolean accept(LeafNode leaf, Node node) {
        if (node instanceof LeafNode) {
            return matchLeaf(leaf, (LeafNode) node);
        }
        if ((node instanceof CompoundNode) && isEnabled()) {
            return matchCompound(leaf, (CompoundNode) node);
        }
        return false;
    }
}
