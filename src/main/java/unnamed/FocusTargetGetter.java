/*
 * Computes focus data on demand from a FocusOwnerNode. Kind 0 returns the owner's root. Any other
 * kind looks up active focus bounds for the owner's node, or returns null.
 */
package unnamed;

public final class FocusTargetGetter implements ActionCallback2 {
    public final int kind;
    public final FocusOwnerNode owner;

    public FocusTargetGetter(FocusOwnerNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        FocusOwnerNode owner = this.owner;
        switch (kind) {
            case 0:
                return owner.root;
            default: {
                FocusTarget node = owner.node;
                boolean attached = ((ModifierNodeBase) node).node.attached;
                FocusBounds bounds = null;
                // Null is returned when the node is detached, its active state is not live, or no
                // active focus target exists.
                if (attached) {
                    ActiveState state = node.getActiveState();
                    if (state.isLive()) {
                        // While capturing, the node searches its own children with no layout node.
                        // Otherwise the owner's active target is searched relative to this node's
                        // layout node.
                        if (state.isCapturing()) {
                            bounds = node.findActiveChild(null);
                        } else {
                            FocusTarget activeTarget = ((FocusController) ((LayoutRoot) NodeLookup.requireOwner(node)).getFocusOwner()).getActiveFocusTarget();
                            if (activeTarget != null) {
                                bounds = activeTarget.findActiveChild(NodeLookup.requireLayoutNode(node));
                            }
                        }
                    }
                }
                return bounds;
            }
        }
    }
}
