/*
 * Continuation for TagSquareContent.execute; on resume it stores the result, sets the sign bit of
 * label and calls execute again with itself.
 */
package unnamed;

public final class MainSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public MainSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TagSquareContent.execute(null, this);
    }
}
