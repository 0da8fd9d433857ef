/*
 * Continuation frame for StatsCollectorLambda.invoke: invokeSuspend stores the resumed value in
 * result, sets the top bit of label as a flag, and re-enters invoke with null and itself.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContinuationImpl {
    public Object result;
    public final StatsCollectorLambda this$0;
    public int label;

    public ContinuationWrapper5(StatsCollectorLambda statsCollectorLambda, Continuation continuation) {
        super(continuation);
        this.this$0 = statsCollectorLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
