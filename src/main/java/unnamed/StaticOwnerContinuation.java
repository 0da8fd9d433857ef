/*
 * Continuation for a suspending SearchConfig.resume call. It saves the result, sets the top bit of
 * label and calls owner.resume with null and this continuation.
 */
package unnamed;

public final class StaticOwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SearchConfig owner;

    public StaticOwnerContinuation(SearchConfig owner2, ContinuationHandle completion) {
        super(completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
