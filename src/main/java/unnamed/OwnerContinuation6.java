/*
 * Carries the resume point of a suspended CoroutineSwitch.invoke call: on resumption it stores the
 * result, sets the sign bit of labelBits, and calls invoke again with itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation6 extends ContinuationBase {
    public final CoroutineSwitch owner;
    public int labelBits;
    public Object result;

    public OwnerContinuation6(CoroutineSwitch owner, ContinuationHandle continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object invokeResult) {
        this.result = invokeResult;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
