/*
 * Holds the resume state of a suspended StatsMapper call. On resume it stores the result, sets the
 * sign bit of label and calls invoke again with itself, which lets the call tell it is being
 * resumed.
 */
package unnamed;

public final class StatsMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatsMapper this$0;

    public StatsMapperContinuation(StatsMapper statsMapper, Continuation continuation) {
        this.this$0 = statsMapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
