/*
 * Continuation frame for StageDispatcher.invoke. On resume it keeps the value in result, flags
 * kind, and calls invoke again with a null first argument and this frame, so invoke can read the
 * stored result here.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public final StageDispatcher owner;
    public Object result;
    public int kind;

    public ContinuationWrapper2(StageDispatcher dispatcher, Continuation continuation) {
        this.owner = dispatcher;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.kind |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
