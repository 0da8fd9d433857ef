/*
 * Continuation for SearchConfig's suspending invoke that stores the resumed result, sets the top
 * bit of label and re-enters the owner with itself.
 */
package unnamed;

public final class SuspendContinuation10
extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchConfig owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit is set on top of the existing label bits, leaving the lower bits unchanged
        // for owner.invoke to read.
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }

    public SuspendContinuation10(SearchConfig searchConfig, Continuation continuation) {
        super(continuation);
        this.owner = searchConfig;
    }
}
