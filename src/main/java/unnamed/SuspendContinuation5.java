/*
 * Resumable state object for EffectRunner.runEffect: it carries a result, a label and three saved
 * values, and each resume re-enters runEffect with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public DensityWrapper flow;
    public ChangeEvent collector;
    public CoroutineScope scope;

    public SuspendContinuation5(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps its lower bits before runEffect runs again.
        this.label |= Integer.MIN_VALUE;
        return EffectRunner.runEffect(null, null, null, null, this);
    }
}
