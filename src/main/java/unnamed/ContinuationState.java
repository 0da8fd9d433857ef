/*
 * A suspend-function continuation frame for ContinuationStateMachine.resume, holding the locals
 * that survive across suspension points.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public Function1 function;
    public DensityWrapper density;
    public Orientation orientation;
    public DensityWrapper secondDensity;
    public ItemState itemState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit of label distinguishes a resumption through this frame from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return ContinuationStateMachine.resume(null, 0L, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
