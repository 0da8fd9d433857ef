/*
 * Suspension frame for DraggableState.drag: it keeps the owner, a DragSession and a label across
 * suspensions, and on resumption it stores the result and re-enters drag with itself.
 */
package unnamed;

public final class ContinuationState4 extends ContinuationImpl {
    public Object result;
    public DragSession state;
    public int label;
    public final DraggableState owner;

    public ContinuationState4(DraggableState draggableState, ContinuationImpl continuationImpl) {
        this.owner = draggableState;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return DraggableState.drag(this.owner, null, this);
    }
}
