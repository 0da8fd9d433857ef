/*
 * Saves the state needed to resume CallbackWrapper.emit. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls emit again with null, 0 and itself so that emit can
 * continue from the saved state.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationBase {
    public Object result;
    public int label;
    public final CallbackWrapper owner;

    public SuspendContinuation8(CallbackWrapper callbackWrapper, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = callbackWrapper;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, 0L, this);
    }
}
