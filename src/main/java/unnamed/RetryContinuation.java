/*
 * Continuation for StatsSuspendLambda's suspend call: on resume it stores the result, sets the
 * label's sign bit, and re-enters the owner's invoke with itself.
 */
package unnamed;

public final class RetryContinuation
extends og2 {
    public Object result;
    public int label;
    public final StatsSuspendLambda owner;

    public RetryContinuation(StatsSuspendLambda owner, ng2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
