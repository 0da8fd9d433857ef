package unnamed;

/**
 * One lambda class serving two traversals, chosen by kind: 0 prepares drag targets at session
 * start, 1 looks for a focused pointer node.
 */
public final class DragTargetTraversal extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final BooleanHolder state;
    public final DragStartEvent event;
    public final DragNode startNode;

    public DragTargetTraversal(DragStartEvent event, DragNode startNode, BooleanHolder holder) {
        super(1);
        this.kind = 0;
        this.state = holder;
        this.event = event;
        this.startNode = startNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BooleanHolder holder = this.state;
        switch (i) {
            case 0: {
                DragNode node = (DragNode) obj;
                TraversalResult result;
                // Inactive nodes are skipped together with their whole subtree.
                if (!node.active) {
                    result = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    // A leftover self reference is logged but then replaced anyway, so the session
                    // still starts.
                    if (node.selfReference != null) {
                        DragLog.error("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    // The node's start callback decides whether it takes part; an accepting node
                    // is registered with the start node's owner and sets the shared flag.
                    node.selfReference = node.onDragAndDropStart(this.event);
                    boolean accepted = node.selfReference != null;
                    if (accepted) {
                        this.startNode.registerInterest(node);
                    }
                    holder.value = holder.value || accepted;
                    result = TraversalResult.ContinueTraversal;
                }
                return result;
            }
            default: {
                TraversalResult result;
                // The first focused node stops the traversal and clears the shared flag; if none
                // is focused the flag keeps its value.
                if (((PointerFocusNode) obj).focused) {
                    holder.value = false;
                    result = TraversalResult.CancelTraversal;
                } else {
                    result = TraversalResult.ContinueTraversal;
                }
                return result;
            }
        }
    }

    /**
     * The focus traversal needs no start event or start node; only the holder is kept.
     */
    public DragTargetTraversal(BooleanHolder holder) {
        super(1);
        this.kind = 1;
        this.state = holder;
        this.event = null;
        this.startNode = null;
    }
}
